/*
 * Runnable that gives a view input focus and then sends, in that order, focused and
 * accessibility-focused events for it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

class FocusViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.requestFocus()
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }
}
