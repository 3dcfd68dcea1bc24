/*
 * Builds ViewModel factories around repositories obtained from `VideoRepository.getInstance` and
 * `AudioRepository.getInstance`. Four providers wrap a single repository in a `ViewModelFactory`:
 * three take the video repository and one takes the audio repository. The last provider passes
 * both repositories to a `MultiParamsFactory`. Each call creates a new factory object.
 */
package com.ixvarex.dev.videocompress.app.utils

import com.ixvarex.dev.videocompress.app.repository.AudioRepository
import com.ixvarex.dev.videocompress.app.repository.VideoRepository
import com.ixvarex.dev.videocompress.base.viewmodel.manual.MultiParamsFactory
import com.ixvarex.dev.videocompress.base.viewmodel.manual.ViewModelFactory

object InjectorUtils {


    private fun getVideoRepository(): VideoRepository {
        return VideoRepository.getInstance()
    }

    private fun getAudioRepository(): AudioRepository {
        return AudioRepository.getInstance()
    }

    fun providerHomeViewModelFactory(): ViewModelFactory {
        val repository = getVideoRepository()
        return ViewModelFactory(repository)
    }

    fun providerSelectViewModelFactory(): ViewModelFactory {
        val repository = getVideoRepository()
        return ViewModelFactory(repository)
    }

    fun providerCollectionVideoViewModelFactory(): ViewModelFactory {
        val repository = getVideoRepository()
        return ViewModelFactory(repository)
    }

    fun providerCollectionAudioViewModelFactory(): ViewModelFactory {
        val repository = getAudioRepository()
        return ViewModelFactory(repository)
    }

    /**
     * The video repository is passed first and the audio repository second, so the
     * `MultiParamsFactory` receives them in that order.
     */
    fun providerCollectionVideoAndAudioViewModelFactory(): MultiParamsFactory {
        val repositoryVideo = getVideoRepository()
        val repositoryAudio = getAudioRepository()
        return MultiParamsFactory(repositoryVideo, repositoryAudio)
    }
}
