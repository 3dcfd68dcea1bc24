/*
 * Builds the edit-audio app bar. init inflates its layout into this LinearLayout, finds the cancel
 * text, the title and the done button, and then routes taps on cancel and done to the optional
 * listener. The done button starts disabled and nothing here enables it, so the host must set
 * btDone.isEnabled before a done tap can reach onClickDone.
 */
package com.ixvarex.dev.videocompress.app.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick

class AppBarEditAudio @JvmOverloads constructor(ctx: Context,
                                                attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    val view: View
    val tvTitle: TextView
    val btClose: TextView
    /**
     * Set by the host, which enables it when a done action is allowed.
     */
    val btDone: ImageButton

    private fun setupAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.appBarExtract,
                defStyleAttr, 0)
        typedArray.recycle()
    }

    private fun registerListener() {
        btClose.onDebouncedClick {
            listener?.onClickClose(it)
        }

        btDone.onDebouncedClick {
            listener?.onClickDone(it)
        }
    }

    var listener: AppBarEditAudioListener? = null

    /**
     * Both callbacks have empty defaults, so an implementer may override either one alone.
     */
    interface AppBarEditAudioListener {
        fun onClickClose(view: View) {}
        fun onClickDone(view: View) {}
    }

    companion object {
        private val TAG = AppBarEditAudio::class.java.simpleName
    }

    init {
        setupAttributes(attrs, defStyle)
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_edit_audio_bar, this)
        btClose = view.findViewById(R.id.tvCancel)
        tvTitle = view.findViewById(R.id.tvTitle)
        btDone = view.findViewById(R.id.btDone)
        btDone.isEnabled = false
        // Called last so that both handlers find btClose and btDone already assigned.
        registerListener()
    }
}
