/*
 * Runnable that moves focus to the list row at the fragment's focusPosition and then sends a
 * focused accessibility event from that row.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView

internal class FocusListItemRunnable(private val list: RecyclerView, private val fragment: TvVendorListFragment) :
    Runnable {
    override fun run() {
        with(list) {
            with(fragment) {
                // The lookup is null when there is no layout manager or the row at focusPosition
                // is not laid out, and in that case the run does nothing.
                val focusedElement: View? = layoutManager?.findViewByPosition(focusPosition)
                val accessibilityEvent = AccessibilityEvent.TYPE_VIEW_FOCUSED
                focusedElement?.apply {
                    requestFocus()
                    sendAccessibilityEvent(accessibilityEvent)
                }
            }
        }
    }
}
