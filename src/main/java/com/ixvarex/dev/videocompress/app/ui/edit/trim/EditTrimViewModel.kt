/*
 * Holds the trim screen's editing flag, false at start, exposed as mutable LiveData for writers.
 */
package com.ixvarex.dev.videocompress.app.ui.edit.trim

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class EditTrimViewModel : BaseViewModel(){
    private val isEditing = MutableLiveData<Boolean>(false)
    fun isEditing() = isEditing
}
