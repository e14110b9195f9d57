/*
 * Moves accessibility focus onto the fragment's primaryFocusView when run. That view must be set
 * by then, or the non-null assertion throws.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.accessibility.AccessibilityNodeInfo

class PrimaryFocusRunnable(private val fragment: ItemToggleFragment) : Runnable {
    override fun run() {
        fragment.primaryFocusView!!.performAccessibilityAction(
                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                null
        )
    }
}
