/*
 * Makes a host view present itself to accessibility services as a checkable CheckBox that mirrors
 * the LegIntCheckboxFragment's legIntCheckbox. An accessibility click on the view toggles that
 * checkbox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

// Accessibility delegate to handle accessibility click events and update checkbox state
class LegIntCheckboxAccessibilityDelegate(
    private val owner: LegIntCheckboxFragment
) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
        info.isCheckable = true
        info.className = "android.widget.CheckBox"
        // The checked state is read from the owner's checkbox each time node info is built, so the
        // node reports the current value.
        info.isChecked = owner.legIntCheckbox.isChecked
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // When the fragment has no context, every action falls back to default handling.
        val context = owner.context ?: return super.performAccessibilityAction(host, action, args)

        // A click is handled here only when AccessibilityHelper.logAccessibilityState returns true
        // for the context. Otherwise the click also takes the default path.
        if (AccessibilityHelper.logAccessibilityState(context) && action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            // The pending flag is set before the checkbox state changes.
            owner.accessibilityActionPending = true
            // Example: an unchecked box becomes checked, and the action is reported as handled.
            val newState = !owner.legIntCheckbox.isChecked
            owner.legIntCheckbox.isChecked = newState
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
