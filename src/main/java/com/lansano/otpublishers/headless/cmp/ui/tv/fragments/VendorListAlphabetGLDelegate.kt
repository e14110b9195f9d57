/*
 * Maps an accessibility click on the G–L vendor filter to the vendor list fragment's
 * toggleAlphabetFilter, with the G_L key and the fragment's filterAlphabetGL member.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK

internal class VendorListAlphabetGLDelegate(private val vendorListFragment: TvVendorListFragment) :
    View.AccessibilityDelegate(
) {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == ACTION_CLICK) {
            vendorListFragment.toggleAlphabetFilter(
                "G_L",
                vendorListFragment.filterAlphabetGL
            )

            // Returning true stops the superclass from also performing the host's ordinary click.
            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
