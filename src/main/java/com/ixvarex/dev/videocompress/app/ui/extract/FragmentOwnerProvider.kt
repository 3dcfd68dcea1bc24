package com.ixvarex.dev.videocompress.app.ui.extract

import androidx.fragment.app.Fragment

/**
 * Eine Klasse namens FragmentOwnerProvider, die eine Funktion vom Typ () -> Fragment implementiert.
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    /**
     * Implementierung der Funktion () -> Fragment, die das Fragment zurückgibt, das dem Konstruktor übergeben wurde.
     */
    override fun invoke(): Fragment = this.fragment
}
