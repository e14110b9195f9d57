/*
 * Exposes a click action on the host view and routes accessibility clicks to the category list
 * fragment's onAccessibilityClick rather than the view's own click handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class ClickAccessibilityDelegate(private val fragment: CategoryListTVFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Adding the action lets services offer a click even when the view itself is not marked
        // clickable.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.onAccessibilityClick()
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
