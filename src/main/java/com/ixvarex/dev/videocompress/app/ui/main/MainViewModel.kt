/*
 * Holds state bound into the main layout: a loading flag starting false and the extracted Audio
 * starting null.
 */
package com.ixvarex.dev.videocompress.app.ui.main

import androidx.lifecycle.MutableLiveData
import com.ixvarex.dev.videocompress.app.model.Audio
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class MainViewModel : BaseViewModel() {

    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    var extractAudio: MutableLiveData<Audio?> = MutableLiveData(null)
}
