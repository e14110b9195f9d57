/*
 * Turns an accessibility click on its host view into a back navigation on the vendor list
 * fragment; every other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class BackAccessibilityDelegate(private val fragment: TvVendorListFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.navigateBack()
            // Returning true skips super, so the host's own click handling does not also run.
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
