/*
 * Makes the host clickable for accessibility services and handles that click by mode. In
 * toggle-only mode, a click flips switchToggle. Otherwise a click only moves selection to the
 * consent toggle.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class ToggleAccessibilityDelegate(private val fragment: GroupDetailsFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Adding ACTION_CLICK makes accessibility services offer the click, even if the host view
        // does not advertise it itself.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // In the consent/legit mode, a click when consent is already checked changes nothing
            // but still reports the click as handled.
            if (fragment.isToggleOnlyMode) {
                // Switch toggle mode
                fragment.switchToggle!!.isChecked = !fragment.switchToggle!!.isChecked
            } else {
                // Consent/Legitimate toggle mode
                // Always ensure Consent toggle is selected
                if (!fragment.consentToggle!!.isChecked) {
                    // If not already on Consent, switch to Consent view
                    fragment.setToggleMode(isToggleOnlyMode = false)
                    // Legit is cleared before consent is set, so the two are not both checked at
                    // once.
                    fragment.legitToggle!!.isChecked = false
                    fragment.consentToggle!!.isChecked = true
                }
            }
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
