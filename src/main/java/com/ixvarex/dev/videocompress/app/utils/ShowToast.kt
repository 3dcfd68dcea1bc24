package com.ixvarex.dev.videocompress.app.utils

import androidx.fragment.app.Fragment

fun Fragment.showShortToast(message: String) {
    ToastUtils.showShortToast(message)
}
