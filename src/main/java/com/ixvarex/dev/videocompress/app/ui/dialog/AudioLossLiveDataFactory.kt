/*
 * Each call returns a new MutableLiveData starting at false, so it fits any no-argument factory
 * slot.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import androidx.lifecycle.MutableLiveData

object AudioLossLiveDataFactory : () -> MutableLiveData<Boolean>{
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
