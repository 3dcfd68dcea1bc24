/*
 * Lifecycle contract for screens. Implementers must supply setUp, initView and observerViewModel,
 * while the other hooks do nothing by default and getLayoutId returns -1.
 */
package com.ixvarex.dev.videocompress.base.model

import android.view.View

interface IBase {

    fun setUp()
    fun hideKeyBoard() {}
    fun showKeyBoard(view: View) {}
    fun initView()
    fun showLoading() {}
    fun hideLoading() {}
    fun showMessage(resId: Int) {}
    fun showMessage(message: String) {}
    fun observerViewModel()
    fun beforeInitView() {}
    fun getLayoutId(): Int {
        return -1
    }
}
