/*
 * Gives the vendor list's close control an accessibility click action. The click passes the
 * fragment's activity, callback, main layout and back button to KeyEventHelper.handleCloseAction,
 * tagged "VENDOR_LIST_CLOSE". Every other action gets the default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper

class VendorListCloseAccessibilityDelegate(private val fragment: TvVendorListFragment) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // ACTION_CLICK is added to the node so that accessibility services offer the click on the
        // host.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            KeyEventHelper.handleCloseAction(
                fragment.activity,
                fragment.callback,
                fragment.mainLayout,
                "VENDOR_LIST_CLOSE",
                fragment.backButton
            )
            // Super is not called after the close is handled, so the host's own click does not run
            // a second time.
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
