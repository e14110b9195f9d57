/*
 * Accessibility delegate for the detail fragment: an accessibility click calls setConfirmed(true)
 * on eventSender if one is set, and reports the action as handled even when eventSender is null;
 * all other actions use default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class ConfirmAccessibilityDelegate(private val fragment: DetailTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.eventSender?.setConfirmed(true)
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
