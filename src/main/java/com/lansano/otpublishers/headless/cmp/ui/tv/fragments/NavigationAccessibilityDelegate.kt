/*
 * Turns an accessibility click on the host view into a leftward move through the owner's
 * detailsNavigator; any other action goes to the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class NavigationAccessibilityDelegate(val owner: GroupDetailsFragment) :
    View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // A click moves back to the list on the left side
            val direction = View.FOCUS_LEFT
            // detailsNavigator must be set before a click arrives, or this throws.
            owner.detailsNavigator!!.navigate(direction);
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
