/*
 * Holds isEditing, true while the user has picked a speed other than 1x.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.speed

import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class EditSpeedViewModel : BaseViewModel() {
    val isEditing = MutableLiveData(false)
}
