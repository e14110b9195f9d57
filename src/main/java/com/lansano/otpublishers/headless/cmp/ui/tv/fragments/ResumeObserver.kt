/*
 * Refreshes the group details fragment each time the observed lifecycle reaches ON_RESUME. Other
 * lifecycle events are ignored.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ResumeObserver(private val itemListFragment: DetailsNavigator) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // groupDetailsFragment must be set by this point, or the assertion throws.
            itemListFragment.groupDetailsFragment!!.refreshDetails()
        }
    }
}
