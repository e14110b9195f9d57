/*
 * Turns an accessibility click on the host view into an event sent through the banner fragment's
 * sender, and leaves every other action to default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class ActionAccessibilityDelegate(
    private val banner: DetailTvFragment
) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            banner.accessibilityEventSender?.sendEvent(13)
            // Returns true even when the sender is null, so the click counts as consumed either
            // way.
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
