/*
 * Accessibility delegate that, on an accessibility click, builds a VendorQrCodeFragment with the
 * vendor's policyUrl as its QR data and the vendor name as its title. It shows that fragment
 * through the consent fragment's childFragmentManager under the tag "QRCode", which is also passed
 * in its arguments; other actions use default handling.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

internal class QrCodeAccessibilityDelegate(private val fragment: TvVendorConsentFragment) :
    View.AccessibilityDelegate() {
    override fun performAccessibilityAction(
        host: View,
        action: Int,
        args: Bundle?
    ): Boolean {
        with(fragment) {
            return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                val otvQRCode = "QRCode"
                val policyUrl: String? = vendorJsonObject?.optString("policyUrl")
                val vendorTitle: String? = vendorDetailData?.vendorName
                VendorQrCodeFragment().apply {
                    arguments = Bundle().apply {
                        putString("OTTVQrCode", otvQRCode)
                    }
                    qrCodeData = policyUrl
                    this.vendorTitle = vendorTitle
                    // uiProperty is read through the class, so it is shared by every
                    // VendorQrCodeFragment instance. It is copied from TvVendorConsentFragment
                    // before show.
                    VendorQrCodeFragment.uiProperty = TvVendorConsentFragment.uiProperty
                    show(fragment.childFragmentManager, otvQRCode)
                }
                true
            } else {
                super.performAccessibilityAction(host, action, args)
            }
        }
    }
}
