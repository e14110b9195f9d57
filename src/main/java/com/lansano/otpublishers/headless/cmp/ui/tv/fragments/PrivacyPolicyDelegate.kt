/*
 * Opens a vendor's privacy policy on an accessibility click, taking the link from urls.privacy in
 * vendorDetails and the name from vendorDetailData.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK

//Leg In Vendor - Privacy Policy Button
internal class PrivacyPolicyDelegate(private val fragment: LegIntCheckboxFragment) : View.AccessibilityDelegate() {
    override fun performAccessibilityAction(host: View, action: Int, bundle: Bundle?): Boolean {
        if (action == ACTION_CLICK) {
            // Either value may be null when the vendor data or its urls object is missing.
            // openPrivacyPolicy receives them as they are.
            val pcUrl = fragment.vendorDetails
                ?.optJSONObject("urls")
                ?.optString("privacy")

            val vendorName = fragment.vendorDetailData?.name
            fragment.openPrivacyPolicy(pcUrl, vendorName)

            return true
        }

        return super.performAccessibilityAction(host, action, bundle)
    }
}
