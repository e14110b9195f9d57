/*
 * Requests focus on the target, then sends the view-focused and accessibility-focused events in
 * that order. The events go out whether or not the focus request succeeded.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent

internal class FocusTargetRunnable internal constructor(private val target: View) :
    Runnable {
    override fun run() {
        target.requestFocus()
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }
}
