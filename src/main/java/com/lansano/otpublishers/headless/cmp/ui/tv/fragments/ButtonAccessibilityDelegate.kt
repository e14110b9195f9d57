/*
 * Redirects an accessibility click on the host view to the owning DetailTvFragment's event sender.
 * Every other action goes to the platform default.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ButtonAccessibilityDelegate(private val owner: DetailTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            owner.accessibilityEventSender?.send(12)
            // Returns true even when the sender is null, so the view's default click handling is
            // skipped.
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
