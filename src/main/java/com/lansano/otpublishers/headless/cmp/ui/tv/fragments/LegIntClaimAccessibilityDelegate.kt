/*
 * Accessibility delegate for the fragment's legIntClaim link: an accessibility click passes the
 * vendor's urls.legIntClaim value and the vendor id to openLegIntClaim; other actions use default
 * handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class LegIntClaimAccessibilityDelegate(private val fragment: LegIntCheckboxFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.apply {
                // The URL is null only when vendorJson or its "urls" object is missing, because
                // optString returns its default value for a missing key. The click is reported as
                // handled in every case.
                val legIntClaimUrl: String? =
                        vendorJson?.optJSONObject("urls")
                            ?.optString("legIntClaim")
                openLegIntClaim(legIntClaimUrl, vendorDetailData?.vendorId)
            }
            true
        } else {
            super.performAccessibilityAction(host, action, args)
        }
    }
}
