/*
 * Data-binding adapters that let layout XML attributes set debounced click handlers, the
 * RecyclerView fixed-size flag, view backgrounds, Glide image loads, switch listeners and
 * formatted video details such as resolution, size, duration and resolution class. Each adapter
 * stands alone, and data binding calls it whenever its bound value changes. No adapter reads state
 * written by another. The shared `options` value is a Glide option set that caches on disk and
 * centre-crops.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClickGlobal

/**
 * `DiskCacheStrategy.ALL` caches both the source data and the transformed result on disk.
 */
var options: RequestOptions = RequestOptions()
    .diskCacheStrategy(DiskCacheStrategy.ALL)
    .centerCrop()

@BindingAdapter(value = ["deBounceClick"])
fun View.onDeBoundClick(listener: View.OnClickListener?) {
    // A null listener installs nothing, and any handler set earlier is left in place.
    listener?.let {
        this.onDebouncedClick {
            listener.onClick(this)
        }
    }
}

@BindingAdapter(value = ["deBounceClickGlobal"])
fun View.onDeBoundClickGlobal(listener: View.OnClickListener?) {
    listener?.let {
        // The value 750 is passed as the debounce window to the global variant.
        this.onDebouncedClickGlobal(750L) {
            listener.onClick(this)
        }
    }
}

@BindingAdapter("rvSetFixSize")
fun RecyclerView.setFixSize(set: Boolean) {
    this.setHasFixedSize(set)
}

@BindingAdapter(value = ["loadBackground"])
fun View.loadBackground(resId: Int) {
    this.setBackgroundResource(resId)
}

@BindingAdapter(value = ["glide_load_path"])
fun ImageView.glideLoadPath(path: String?) {
    LogDebug.e("HVV1312", "glideLoadPath : $path")
    path?.let {
        // Posting delays the load until after layout, so `width` and `height` hold the measured
        // size instead of 0.
        this.post {
            // Skipping both caches makes Glide read the file each time, so a path whose file has
            // been rewritten shows the new contents.
            Glide.with(this)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(this.width, this.height)
                .into(this)
        }
    }
}

@BindingAdapter(value = ["glide_load_drawable"])
fun ImageView.glideLoadDrawable(drawable: Drawable?) {
    drawable?.let {
        this.post {
            Glide.with(this)
                .load(drawable)
                .override(this.width, this.height)
                .into(this)
        }
    }
}

@BindingAdapter(value = ["set_switch_listener"])
fun bindSwitchListener(
    compat: SwitchCompat,
    listener: CompoundButton.OnCheckedChangeListener?
) {
    compat.setOnCheckedChangeListener(listener)
}

@SuppressLint("SetTextI18n")
@BindingAdapter(value = ["set_text_file_resolution"])
fun bindTextResolution(
    textView: TextView,
    resolution: Size?
) {
    // A null resolution shows "Resolution: 0x0".
    textView.text = "Resolution: " + (resolution?.width ?: 0) + "x" + (resolution?.height ?: 0)
}


@BindingAdapter(value = ["set_text_file_size"])
fun bindTextFileSize(
    textView: TextView,
    size: Long
) {
    textView.text = "Size: ${CalculatorUtils.getSize(size)}"
}

@BindingAdapter(value = ["set_text_file_duration"])
fun bindTextFileDuration(
    textView: TextView,
    duration: Long
) {
    textView.text = CalculatorUtils.convertTimePlayer(duration)
}

@BindingAdapter(value = ["set_text_classification_resolution"])
fun bindTextClassificationResolution(
    textView: TextView,
    currentSize: Size?
) {
    // The view is made visible first so that one hidden by an earlier unmatched size shows again
    // when a matching size arrives.
    textView.visibility = View.VISIBLE
    // Each class matches in either orientation, so a portrait 1080x1920 video and a landscape
    // 1920x1080 one both get "Full HD - 1080p". Any other size, including null, hides the view.
    when {
        (currentSize?.height == 3840 && currentSize.width == 2160) || (currentSize?.width == 3840 && currentSize.height == 2160) -> {
            textView.text = "4K - 2160p"
        }
        (currentSize?.height == 2560 && currentSize.width == 1440) || (currentSize?.width == 2560 && currentSize.height == 1440) -> {
            textView.text = "QHD - 1440p"
        }
        (currentSize?.height == 1920 && currentSize.width == 1080) || (currentSize?.width == 1920 && currentSize.height == 1080) -> {
            textView.text = "Full HD - 1080p"
        }
        (currentSize?.height == 1280 && currentSize.width == 720) || (currentSize?.width == 1280 && currentSize.height == 720) -> {
            textView.text = "HD - 720p"
        }
        (currentSize?.height == 854 && currentSize.width == 480) || (currentSize?.width == 854 && currentSize.height == 480) -> {
            textView.text = "Large - 480p"
        }
        (currentSize?.height == 640 && currentSize.width == 360) || (currentSize?.width == 640 && currentSize.height == 360) -> {
            textView.text = "Medium - 360p"
        }
        (currentSize?.height == 426 && currentSize.width == 240) || (currentSize?.width == 426 && currentSize.height == 240) -> {
            textView.text = "Low - 240p"
        }
        else -> {
            textView.visibility = View.GONE
        }
    }
}
