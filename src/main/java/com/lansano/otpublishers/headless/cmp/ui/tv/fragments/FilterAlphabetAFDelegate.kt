/*
 * Maps an accessibility click on the A–F filter control to the SDK list fragment's
 * toggleAlphabetFilter, passing the A_F range key and the fragment's filterAlphabetAF member.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class FilterAlphabetAFDelegate(private val sdkListFragment: OTSdkListTvFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            sdkListFragment.toggleAlphabetFilter(
                "A_F", sdkListFragment.filterAlphabetAF
            )

            // The click is consumed, so the host's normal click does not also run.
            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
