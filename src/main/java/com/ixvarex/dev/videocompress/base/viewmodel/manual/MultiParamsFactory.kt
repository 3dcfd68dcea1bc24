/*
 * Builds a ViewModel by reflection. It uses the declared constructor whose parameter types exactly
 * match the params' runtime classes, in order.
 */
package com.ixvarex.dev.videocompress.base.viewmodel.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MultiParamsFactory(vararg protected val params: Any) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Boxed runtime classes such as Integer will not match a constructor declared with a
        // primitive Int.
        val paramClasses = params.map<Any, Class<Any>> { it.javaClass }.toTypedArray()
        val constructor = modelClass.getDeclaredConstructor(*paramClasses)
        return constructor.newInstance(*params)
    }
}
