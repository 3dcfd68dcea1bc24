/*
 * Builds a search bar holding a text field, a cross button and a cancel label, inflated from one
 * layout into this LinearLayout. A TextWatcher on the field forwards all three text events to an
 * optional listener. On each change it also shows the cross only while the field has text. Clicks
 * on the cross and on cancel go to the same listener; the bar does not clear the field itself, and
 * callers do that through clearText. getText, clearText and setHint give direct access to the
 * field.
 */
package com.ixvarex.dev.videocompress.app.ui.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.base.utils.app.onDebouncedClick

class AppBarSearch @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(ctx, attrs, defStyle) {
    private val view: View
    var listener: AppBarSearchListener? = null
    val etInput: EditText
    val ibCross: ImageButton
    val btCancel: TextView

    init {

        setupAttributes(attrs, defStyle)

        val mInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = mInflater.inflate(R.layout.layout_search, this)

        etInput = view.findViewById(R.id.etInput)
        ibCross = view.findViewById(R.id.ibCross)
        btCancel = view.findViewById(R.id.tvCancel)

        registerListener()
    }

    private fun setupAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context
                .theme
                .obtainStyledAttributes(attrs, R.styleable.appBarSearch, defStyle, 0)
        try {

        } finally {
            typedArray.recycle()
        }
    }

    private fun registerListener() {
        etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener?.afterTextChanged(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                listener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Visibility is updated before the listener runs, so listener code already sees
                // the cross matching the new text; GONE also frees the cross's space in the bar.
                if (s.toString().isNotEmpty())
                    ibCross.visibility = View.VISIBLE
                else
                    ibCross.visibility = View.GONE
                listener?.onTextChanged(s, start, before, count)
            }
        })

        ibCross.onDebouncedClick {
            listener?.onClickCross(it)
        }

        btCancel.onDebouncedClick {
            listener?.onClickCancel(it)
        }
    }

    /**
     * All callbacks have empty defaults, so listeners implement only the events they need.
     */
    interface AppBarSearchListener {
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        fun afterTextChanged(s: Editable?) {

        }

        fun onClickCross(v: View) {

        }

        fun onClickCancel(v: View) {

        }
    }

    fun getText(): String {
        return etInput.text.toString()
    }

    /**
     * Clearing the Editable fires the TextWatcher, so the cross is hidden and the listener's text
     * callbacks run just as they do for typed input.
     */
    fun clearText() {
        etInput.text.clear()
    }

    fun setHint(hint: String) {
        etInput.hint = hint
    }
}
