/*
 * Handles the google vendor consent toggle on a TvVendorConsentFragment. It first writes the new
 * state through the owner's sdk with updateVendorConsent. If UI events are enabled, it then sends
 * a UIEvent(15) with the vendor id and a 1/0 consent value to the owner's listener, and logs an
 * error when no listener is set.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class GoogleVendorCheckListener(private val owner: TvVendorConsentFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The id is trimmed of leading and trailing characters at or below a space. A null
        // vendorJson, a missing id or an id made only of whitespace returns here, before any
        // consent update.
        val vendorId = owner.vendorJson?.optString("id")?.trim { it <= ' ' }
        if (vendorId.isNullOrEmpty()) return
        owner.sdk?.updateVendorConsent("google", vendorId, isChecked)
        val sendUi = owner.sendUiEvents
        if (sendUi) {
            val event: UIEvent = UIEvent(15)
            event.vendorId = vendorId
            // Example: checked gives consent 1, and unchecked gives 0.
            val consentValue = if (isChecked) 1 else 0
            event.consent = consentValue
            val listener = owner.uiEventListener
            if (listener != null) {
                listener.onEvent(event)
            } else {
                OTLogger.write(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
        }
    }
}
