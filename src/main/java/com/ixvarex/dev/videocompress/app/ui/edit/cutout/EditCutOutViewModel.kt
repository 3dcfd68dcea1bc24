/*
 * Holds only whether the cutout range is non-empty; the fragment sets it and hands it to the
 * layout binding.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.cutout

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class EditCutOutViewModel : BaseViewModel() {
    val isEditing = MutableLiveData(false)
}
