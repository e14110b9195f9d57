/*
 * Turns an accessibility click into closing the group details fragment and reports it as handled;
 * all other actions use default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class DetailsCloseAccessibilityDelegate(private val fragment: GroupDetailsFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.closeDetails()
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
