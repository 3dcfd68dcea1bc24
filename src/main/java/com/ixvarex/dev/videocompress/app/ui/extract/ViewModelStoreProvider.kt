package com.ixvarex.dev.videocompress.app.ui.extract

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the owner that ownerProducer returns.
 */
class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    /**
     * Returns the ViewModelStore of the owner given by ownerProducer.
     */
    override fun invoke(): ViewModelStore {
        // The producer returns Any, so this cast throws if the owner is not a ViewModelStoreOwner;
        // the lookup repeats on every invoke.
        val owner: ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
