/*
 * Moves focus back to the detail fragment's firstFocusedDetailViewItem and announces the focus
 * change to accessibility services.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityEvent

class FocusFirstDetailItemRunnable(private val fragment: DetailTvFragment) : Runnable {
    override fun run() {
        fragment.firstFocusedDetailViewItem.requestFocus()
        fragment.firstFocusedDetailViewItem.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
