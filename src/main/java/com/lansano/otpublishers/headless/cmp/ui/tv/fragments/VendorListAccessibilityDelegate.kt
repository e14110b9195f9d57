/*
 * Maps an accessibility click on the host view to the TvVendorListFragment's handleSelect() and
 * returns true. Any other action goes to the default View.AccessibilityDelegate handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class VendorListAccessibilityDelegate(private val owner: TvVendorListFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            owner.handleSelect(); return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
