/*
 * Runs a suspend block in viewModelScope, which is cancelled when the ViewModel is cleared, and
 * passes any Throwable to error.
 */
package com.ixvarex.dev.videocompress.base.viewmodel.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {
    fun launch(block: suspend () -> Unit, error: suspend (Throwable) -> Unit): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }
    }

}
