/*
 * Builds a ViewModel by reflection, calling the constructor that takes exactly param's runtime
 * class.
 */
package com.ixvarex.dev.videocompress.base.viewmodel.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(protected val param: Any) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.getDeclaredConstructor(param::class.java)
        return constructor.newInstance(param)
    }
}
