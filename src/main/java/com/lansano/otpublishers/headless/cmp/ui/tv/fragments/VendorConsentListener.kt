/*
 * Applies a vendor consent switch change to the sdk for the vendor in vendorDetails. When consent
 * events are enabled, it also sends the change to the fragment's event listener, with value 1 for
 * on and 0 for off, and logs an error if no listener is set.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

//Vendor Consent Switch
internal class VendorConsentListener(private val fragment: LegIntCheckboxFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(toggleButton: CompoundButton?, isOn: Boolean) {
        val vendorList = fragment.vendorDetails
        val vendorId = vendorList
            ?.optString("id")
            ?.trim { it <= ' ' }
        // The id is trimmed first, so a missing, empty or all-blank id skips both the update and
        // the event.
        if (!vendorId.isNullOrEmpty()) {
            // A null sdk skips only the update. The event is still sent.
            fragment.sdk?.updateVendorConsent(vendorId, isOn)
            if (fragment.isConsentEventEnabled) {
                val vendorConsentEvent = UIEvent(15)
                vendorConsentEvent.vendorId = vendorId
                vendorConsentEvent.value = if (isOn) 1 else 0
                fragment.eventListener?.onUIEvent(vendorConsentEvent)
                    ?: OTLogger.log(
                        Log.ERROR,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
            }
        }
    }
}
