/*
 * Gives the target view input focus, then raises both focus accessibility events so that services
 * move to it and announce it. The events are sent even if requestFocus fails.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

internal class FocusSettleRunnable(private val target: View) : Runnable {
    override fun run() {
        target.requestFocus()
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }
}
