/*
 * Reports a host view to accessibility services as a checkbox whose checked state follows the
 * group details fragment's checkBox.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import android.widget.CheckBox
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

//CheckBox accessibility support
internal class CheckBoxAccessibilityDelegate3(private val groupDetailsFragment: GroupDetailsFragment) :
    AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isCheckable = true
        // When the fragment has no checkBox, the view reads as unchecked, so a missing view never
        // throws here.
        info.isChecked = groupDetailsFragment.checkBox != null && groupDetailsFragment.checkBox!!.isChecked
        info.className = CheckBox::class.java.name
    }
}
