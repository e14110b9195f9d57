/*
 * Accessibility delegate for the detail fragment that turns an accessibility click into
 * eventSender.sendEvent(11) when eventSender is set, and reports the click as handled either way;
 * other actions use default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class DismissAccessibilityDelegate(private val fragment: DetailTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.eventSender?.sendEvent(11)
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
