/*
 * Turns an accessibility click on its host view into the SDK list fragment's "Reject All"
 * notification (code 42), without calling super.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class RejectAllAccessibilityDelegate(private val fragment: OTSdkListTvFragment) :

    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // This differs from the Allow All delegate only in the code and label passed.
            fragment.notifyActionSelected(42, "SDKList - Reject All")

            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
