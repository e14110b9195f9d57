/*
 * Makes the host view present itself to accessibility services as a checkable CheckBox. Its
 * checked state copies the fragment's toggle check box at the moment the node info is built.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import delegate.ViewAccessibilityDelegate
import nodeinfo.AccessibilityNodeInfoWrapper

internal class CheckBoxAccessibilityDelegate2(private val fragment: ItemToggleFragment) : ViewAccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoWrapper) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setCheckable(true)
        info.setChecked(fragment.toggleCheckBox!!.isChecked)
        info.setClassName("android.widget.CheckBox")
    }
}
