/*
 * Turns an accessibility click on its host into opening the SDK list fragment's vendor filter;
 * every other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class PrimaryActionAccessibilityDelegate(private val fragment: OTSdkListTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.openVendorFilter()
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
