/*
 * Makes accessibility services report the host view as a checkable check box whose checked state
 * follows the owner fragment's checkBox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CheckBoxAccessibilityDelegate(val owner: GroupDetailsFragment) :
    AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setCheckable(true)
        // A null checkBox is reported as unchecked.
        info.setChecked(owner.checkBox?.isChecked == true)
        info.setClassName(android.widget.CheckBox::class.java.name)
    }
}
