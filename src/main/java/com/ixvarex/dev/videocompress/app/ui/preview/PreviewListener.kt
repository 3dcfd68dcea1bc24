/*
 * Declares the play-click callback that the preview layout's data binding calls.
 */
package com.ixvarex.dev.videocompress.app.ui.preview

import android.view.View

class PreviewListener {
    interface DataBindingListener {

        fun onClickPlay(v: View)
    }
}
