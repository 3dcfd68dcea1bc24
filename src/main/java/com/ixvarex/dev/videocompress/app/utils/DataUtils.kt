/*
 * Sets up a pull-to-refresh frame that ignores horizontal drags and keeps its header shown while
 * refreshing. Its handler hands both the "can refresh" decision and the refresh start to lambdas
 * from the caller.
 */
package com.ixvarex.dev.videocompress.app.utils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import android.view.View

object DataUtils {

    fun initPullToRefreshViewPager(
        view: PtrClassicFrameLayout,
        checkCanDoRefresh: () -> Boolean,
        refresh: () -> Unit
    ) {
        view.disableWhenHorizontalMove(true)
        view.setKeepHeaderWhenRefresh(true)
        // The frame, content and header arguments are ignored, so the caller's lambda alone
        // decides whether a pull starts a refresh.
        view.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(
                frame: PtrFrameLayout?,
                content: View?,
                headerFlow: View?
            ): Boolean = checkCanDoRefresh.invoke()

            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                refresh.invoke()
            }
        })
    }
}
