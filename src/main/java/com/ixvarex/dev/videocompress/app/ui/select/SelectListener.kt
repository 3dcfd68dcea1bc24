/*
 * Declares the data-binding callback for camera clicks, nested in SelectListener.
 */
package com.ixvarex.dev.videocompress.app.ui.select

import android.view.View

class SelectListener {
    interface DataBindingListener {
        fun onClickCamera(v: View)
    }
}
