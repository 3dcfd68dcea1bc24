/*
 * Declares the data-binding callback onClickPlay, which receives the clicked View.
 */
package com.ixvarex.dev.videocompress.app.ui.extract

import android.view.View

class ExtractListener {

	interface DataBindingListener {
		fun onClickPlay(v: View)
	}
}
