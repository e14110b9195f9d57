/*
 * Adds a click action to the host view's accessibility node and sends accessibility clicks to the
 * owner fragment's performClick, leaving other actions to the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ClickActionAccessibilityDelegate(val owner: TvPurposesFragment) :
    View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val clickAction = AccessibilityNodeInfo.ACTION_CLICK
        info.addAction(clickAction)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // Returns true without calling super, so the host view's default click handling does
            // not run.
            owner.performClick()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
