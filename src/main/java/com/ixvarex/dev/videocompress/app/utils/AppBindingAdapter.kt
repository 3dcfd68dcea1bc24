/*
 * Data-binding adapters that let layout XML attributes load images through Glide and turn
 * durations, sizes and checked states into view content. Each function is chosen by its attribute
 * name and receives the bound value. Image loaders apply the shared options with memory caching
 * skipped, and text loaders pass formatting to CalculatorUtils. The Video-based variants show a
 * camera icon and blank text for the camera placeholder item instead of file data.
 */
package com.ixvarex.dev.videocompress.app.utils

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.model.Video

private const val TAG = "AppBindingAdapter"

@BindingAdapter("ivLoadImageByUrl")
fun loadBackgroundByUrl(imageView: ImageView, url: String) {
    // If loading fails, the default photo is shown, and centerCrop fills the view by cropping
    // whatever overflows.
    Glide.with(imageView).load(url)
        .error(R.drawable.default_photo)
        .apply(options.skipMemoryCache(true))
        .centerCrop()
        .into(imageView)
}

@BindingAdapter("ivLoadImageByUri")
fun loadBackgroundByUri(imageView: ImageView, uri: Uri?) {
    // A null uri is accepted, and with no fallback set, Glide shows the error drawable for a null
    // model.
    Glide.with(imageView).load(uri).error(R.drawable.default_photo)
        .apply(options.skipMemoryCache(true))
        .centerCrop()
        .into(imageView)
}

@BindingAdapter("ivLoadImageByDrawable")
fun loadBackgroundByDrawable(imageView: ImageView, drawable: Drawable) {
    Glide.with(imageView).load(drawable).apply(options.skipMemoryCache(true)).centerCrop()
        .into(imageView)
}

@BindingAdapter("ivLoadImageByInt")
fun loadBackgroundByInt(imageView: ImageView, src: Int) {
    // There is no centerCrop here, so the resource keeps the view's own scaleType.
    Glide.with(imageView).load(src).apply(options.skipMemoryCache(true)).into(imageView)
}

@BindingAdapter("tvLoadDurationMinSec")
fun loadDurationMinSec(tv: TextView, duration: Long) {
    tv.text = CalculatorUtils.getDurationMinSec(duration)
}

@BindingAdapter("tvLoadDurationMinSecMillis")
fun loadDurationMinSecMillis(tv: TextView, duration: Long) {
    tv.text = CalculatorUtils.getDurationMinSecMillis(duration)
}

@BindingAdapter("sbLoadMax")
fun loadMax(sb: SeekBar, duration: Long) {
    // toInt keeps only the low 32 bits of the Long, so the max is in the same unit as the bound
    // duration.
    sb.max = duration.toInt()
}

@BindingAdapter("tvLoadSize")
fun loadSize(tv: TextView, size: Long) {
    tv.text = CalculatorUtils.getSize(size)
}

// BUCKET_ID_OPEN_CAMERA marks the camera placeholder item rather than a real video.
@BindingAdapter("ivLoadImageByUrlSelect")
fun loadBackgroundByUrlSelect(imageView: ImageView, item: Video) {
    if (item.bucketId == Constants.BUCKET_ID_OPEN_CAMERA) {
        // Posting defers the load until after the pending layout pass, so width and height passed
        // to override hold measured sizes.
        imageView.post {
            Glide.with(imageView)
                .load(R.drawable.bt_camera)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(imageView.width, imageView.height)
                .error(R.drawable.default_photo)
                .centerCrop()
                .into(imageView)
        }
    } else {
        imageView.post {
            Glide.with(imageView)
                .load(item.absolutePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(imageView.width, imageView.height)
                .error(R.drawable.default_photo)
                .centerCrop()
                .into(imageView)
        }
    }
}

@BindingAdapter("tvLoadDurationSelect")
fun loadDuration(tv: TextView, item: Video) {
    // An empty string clears any text left from a recycled item.
    tv.text = if (item.bucketId == Constants.BUCKET_ID_OPEN_CAMERA) {
        ""
    } else {
        CalculatorUtils.getDurationMinSec(item.duration)
    }
}

@BindingAdapter("tvLoadSizeSelect")
fun loadSize(tv: TextView, item: Video) {
    tv.text = if (item.bucketId == Constants.BUCKET_ID_OPEN_CAMERA) {
        ""
    } else {
        CalculatorUtils.getSize(item.size)
    }
}

@BindingAdapter("audioChecked")
fun audioChecked(image: ImageView, checked: Boolean?) {
    // A null value counts as unchecked and shows the disabled icon.
    if (checked == true) {
        image.setImageResource(R.drawable.bt_select_enable)
    } else {
        image.setImageResource(R.drawable.bt_select_disable)
    }
}
