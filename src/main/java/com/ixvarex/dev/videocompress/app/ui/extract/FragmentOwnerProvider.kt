package com.ixvarex.dev.videocompress.app.ui.extract

import androidx.fragment.app.Fragment

/**
 * A () -> Fragment that always gives back the fragment it was built with.
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the fragment passed to the constructor.
     */
    override fun invoke(): Fragment = this.fragment
}
