/*
 * Moves accessibility focus onto the fragment's secondaryFocusView when run. That view must be set
 * by then, or the non-null assertion throws.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityNodeInfo

class SecondaryFocusRunnable(private val fragment: ItemToggleFragment) : Runnable {
    override fun run() {
        fragment.secondaryFocusView!!.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
        )
    }
}
