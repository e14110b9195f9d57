/*
 * Makes the host view present itself to accessibility services as a checkbox that mirrors the
 * fragment's consentCheckbox. The node info starts from the default, then adds a click action,
 * marks the node checkable, sets the CheckBox class name and copies the current checked state. An
 * accessibility click toggles consentCheckbox; other actions use default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class ConsentCheckboxAccessibilityDelegate(private val fragment: TvVendorConsentFragment) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
        with(fragment) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            info.isCheckable = true
            info.className = "android.widget.CheckBox"
            // Reflect whether the view is checked or not
            info.isChecked = consentCheckbox.isChecked
        }
    }

    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        with(fragment) {
            return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // The flag is set before the toggle, so it is already true when any change
                // listener on consentCheckbox runs.
                checkboxClicked = true
                consentCheckbox.isChecked = !consentCheckbox.isChecked
                true
            } else {
                super.performAccessibilityAction(host, action, args)
            }
        }
    }
}
