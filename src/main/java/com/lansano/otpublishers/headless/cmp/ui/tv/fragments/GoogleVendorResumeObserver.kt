/*
 * On each ON_RESUME of the observed owner, this observer refreshes the vendor list fragment's
 * googleVendorDetailTVFragment; every other lifecycle event is ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class GoogleVendorResumeObserver(private val fragment: TvVendorListFragment) :
    LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        with(fragment) {
            if (event == Lifecycle.Event.ON_RESUME) {
                googleVendorDetailTVFragment.refresh()
            }
        }
    }
}
