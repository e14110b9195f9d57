/*
 * Turns an accessibility click on its host view into the SDK list fragment's "Allow All"
 * notification (code 41); every other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AllowAllAccessibilityDelegate(private val fragment: OTSdkListTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.notifyActionSelected(41, "SDKList - Allow All")
            // Returning true marks the click as handled, so the default click handling in super
            // does not run for it.
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
