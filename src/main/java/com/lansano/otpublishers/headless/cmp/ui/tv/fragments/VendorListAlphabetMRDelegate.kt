/*
 * Maps an accessibility click on the M–R vendor filter to the vendor list fragment's
 * toggleAlphabetFilter, with the M_R key and the fragment's filterAlphabetMR member.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK

internal class VendorListAlphabetMRDelegate(private val vendorListFragment: TvVendorListFragment) :
    View.AccessibilityDelegate(
) {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == ACTION_CLICK) {
            vendorListFragment.toggleAlphabetFilter(
                    "M_R",
                    vendorListFragment.filterAlphabetMR
            )

            // The click is reported as handled, so the host's regular click path is skipped.
            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
