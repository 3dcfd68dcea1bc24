package com.ixvarex.dev.videocompress.app.ui.extract

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Diese Klasse stellt einen ViewModelStore aus einem Owner bereit, der von einer Funktion ownerProducer bereitgestellt wird.
 */
class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    /**
     * Die invoke-Funktion gibt den ViewModelStore aus dem bereitgestellten Owner zurück.
     */
    override fun invoke(): ViewModelStore {
        // The producer returns Any, so this cast throws if the owner is not a ViewModelStoreOwner;
        // the lookup repeats on every invoke.
        val owner: ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
