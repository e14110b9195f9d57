/*
 * Turns an accessibility click on its host into toggling the S–Z alphabet filter on the SDK list
 * fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class FilterSzAccessibilityDelegate(private val fragment: OTSdkListTvFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The filter view is read from the fragment and is not taken from host, so toggling
            // uses the fragment's own S–Z view.
            val view = fragment.filterAlphabetSZ
            fragment.toggleAlphabetFilter("S_Z", view)
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
