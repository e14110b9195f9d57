/*
 * Presents the host to accessibility services as a checkable CheckBox. Its reported checked state
 * is the inverse of consentToggle.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class SecondaryToggleAccessibilityDelegate(private val fragment: GroupDetailsFragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // The value is inverted, so a checked consentToggle is reported as unchecked. The `!!`
        // throws if consentToggle is null.
        info.isChecked = !fragment.consentToggle!!.isChecked
        info.className = "android.widget.CheckBox"
    }
}
