/*
 * Accessibility delegate for the SDK list fragment: an accessibility click calls
 * toggleAlphabetFilter with the "M_R" key and the filterAlphabetMR view, then reports the action
 * as handled; every other action gets default View handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class FilterMRAccessibilityDelegate(private val fragment: OTSdkListTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.apply { toggleAlphabetFilter("M_R", filterAlphabetMR) }
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
