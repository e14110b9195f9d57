/*
 * Moves focus, when the watched view gains it, on to the banner fragment's QR code layout, a
 * visible close control, or its focus target, checked in that order; losing focus does nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.accessibility.AccessibilityHelper

class BannerFocusChangeListener(val bannerFragment: DetailTvFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.c(3, "OTBannerTVFragment", "Forwarding focus to right side of banner view.")

            // The QR path needs the right side, a non-null activity and banner config, an
            // accessibility manager returned for the activity, and a focusable QR code.
            if (bannerFragment.hasRightSide && bannerFragment.activity?.let {
                    bannerFragment.bannerConfig?.let { it1 ->
                        AccessibilityHelper.getAccessibilityManager(
                            it
                        )
                    }
                } !=null && bannerFragment.isQrCodeFocusable()) {

                bannerFragment.qrCodeLayout.requestFocus()

            } else if(bannerFragment.hasRightSide && bannerFragment.hasCloseButtons()){

                // The text close button comes first; if neither close control is visible, focus is
                // not moved.
                if(bannerFragment.btnCloseText.visibility == View.VISIBLE)
                    bannerFragment.btnCloseText.requestFocus()
                else if(bannerFragment.bannerClose.visibility == View.VISIBLE)
                    bannerFragment.bannerClose.requestFocus()
            } else{
                bannerFragment.redirectFocus(bannerFragment.focusTarget)
            }
        }
    }
}
