/*
 * Presents the host to accessibility services as a checkable CheckBox. Its reported checked state
 * is the inverse of legitToggle.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ToggleCheckBoxAccessibilityDelegate(private val fragment: GroupDetailsFragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // The value is inverted, so a checked legitToggle is reported as unchecked.
        info.isChecked = !fragment.legitToggle!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}
