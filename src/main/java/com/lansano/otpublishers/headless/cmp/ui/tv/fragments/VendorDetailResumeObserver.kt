/*
 * On each ON_RESUME of the observed owner, this observer refreshes the vendor list fragment's
 * vendorDetailTVFragment; every other lifecycle event is ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class VendorDetailResumeObserver(private val fragment: TvVendorListFragment) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        with(fragment) {
            if (event == Lifecycle.Event.ON_RESUME) {
                vendorDetailTVFragment.refresh()
            }
        }
    }
}
