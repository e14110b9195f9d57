/*
 * Turns an accessibility click on the confirm control into the SDK list fragment's
 * notifyActionSelected call, with code 43 and the "SDKList - Confirm" label.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class SdkListConfirmDelegate(private val sdkListFragment: OTSdkListTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            sdkListFragment.notifyActionSelected(
                43,
                "SDKList - Confirm"
            )

            // Returning true keeps the host's own click from also firing.
            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
