/*
 * Maps an accessibility click on the A–F vendor filter to the vendor list fragment's
 * toggleAlphabetFilter, with the A_F key and the fragment's filterAlphabetAF member.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class VendorListAlphabetAFDelegate(private val vendorListFragment: TvVendorListFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            vendorListFragment.toggleAlphabetFilter(
                "A_F",
                vendorListFragment.filterAlphabetAF
            )

            // Consuming the click keeps the host's default click handling from also running.
            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
