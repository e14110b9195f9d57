/*
 * Accessibility delegate for the vendor list fragment: an accessibility click calls
 * toggleAlphabetFilter with the "S_Z" key and the filterAlphabetSZ view, then reports the action
 * as handled; every other action gets default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class FilterSZAccessibilityDelegate(private val fragment: TvVendorListFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.apply { toggleAlphabetFilter("S_Z", filterAlphabetSZ) }
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
