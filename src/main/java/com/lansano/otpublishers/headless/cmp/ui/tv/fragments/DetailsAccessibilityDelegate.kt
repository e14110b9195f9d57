/*
 * Turns an accessibility click into a call to the group details fragment's navigator with a fixed
 * code; other actions keep default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class DetailsAccessibilityDelegate(private val fragment: GroupDetailsFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // detailsNavigator is force-unwrapped, so it must be set before any accessibility
            // click arrives.
            fragment.detailsNavigator!!.navigate(18)
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
