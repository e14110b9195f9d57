/*
 * Lets accessibility services flip the owner fragment's toggle by clicking the host view; the
 * click is consumed and other actions use the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class WidgetClickAccessibilityDelegate(val owner: ItemToggleFragment) :
    View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            owner.toggle()
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
