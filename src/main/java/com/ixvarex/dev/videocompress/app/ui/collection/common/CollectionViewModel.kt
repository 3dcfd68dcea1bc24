/*
 * Keeps the collection screen's selection-mode flag as observable state, and is built with video
 * and audio repositories.
 */
package com.ixvarex.dev.videocompress.app.ui.collection.common

import androidx.lifecycle.MutableLiveData

import com.ixvarex.dev.videocompress.app.repository.AudioRepository
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel

class CollectionViewModel(
    private val videoRepository: VideoRepository,
    private val audioRepository: AudioRepository
) :
    BaseViewModel() {
    /**
     * Starts false, which means selection mode is off.
     */
    var isSelect = MutableLiveData(false)

}
