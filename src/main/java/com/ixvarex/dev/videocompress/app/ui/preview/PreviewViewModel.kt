/*
 * Deletes a set of files inside the base class's launch, calling onLoading first and then passing
 * FileUtils.deleteFile's Boolean result to onSuccess.
 */
package com.ixvarex.dev.videocompress.app.ui.preview

import com.ixvarex.dev.videocompress.app.utils.FileUtils
import com.ixvarex.dev.videocompress.base.viewmodel.manual.BaseViewModel
import java.io.File

class PreviewViewModel : BaseViewModel() {
    fun delete(list: Set<File>, onLoading: () -> Unit = {}, onSuccess: (Boolean) -> Unit = {}) {
        launch({
            onLoading.invoke()
            val deleted = FileUtils.deleteFile(list)
            // If deleteFile throws, this line is not reached and onSuccess never runs.
            onSuccess(deleted)
        }, { _ ->
            // Errors are ignored
        })
    }
}
