/*
 * Gives input focus and a focus accessibility event to the list row at the navigator's
 * focusPosition.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityEvent

class FocusItemRunnable internal constructor(private val itemListFragment: DetailsNavigator) :
    Runnable {
    override fun run() {
        val viewHolder = itemListFragment.recyclerView!!.layoutManager!!
            .findViewByPosition(
                    itemListFragment.focusPosition
        )

        // findViewByPosition returns null when that row is not laid out, for example when it is
        // scrolled off screen, and then nothing happens.
        if (viewHolder != null) {
            viewHolder.requestFocus()
            viewHolder.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
