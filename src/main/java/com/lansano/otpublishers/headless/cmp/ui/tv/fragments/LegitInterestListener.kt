/*
 * Applies a legitimate interest switch change to the sdk for the vendor in vendorDetails. When the
 * event is enabled, it also reports the change as a UI event to the fragment's listener, or logs
 * an error if that listener is null.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.widget.CompoundButton
import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

//Legitimate Interest Switch
internal class LegitInterestListener(private val fragment: LegIntCheckboxFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(toggleButton: CompoundButton?, isOn: Boolean) {
        val vendorList = fragment.vendorDetails
        // Trimming drops leading and trailing characters up to and including space, so " 42 "
        // becomes "42".
        val vendorId = vendorList
            ?.optString("id")
            ?.trim { it <= ' ' }

        // Only a missing id is skipped. An id that trims to empty is still passed on.
        if (vendorId != null) {
            // With a null sdk the update is skipped, but the event below is still sent.
            fragment.sdk?.updateVendorLegitInterest(vendorId, isOn)

            if (fragment.isLegIntEventEnabled) {
                val legInEvent = UIEvent(16)
                legInEvent.vendorId = vendorId
                legInEvent.value = if (isOn) 1 else 0
                fragment.eventListener?.onUIEvent(legInEvent)
                    ?: OTLogger.log(
                        Log.ERROR,
                        "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
            }
        }
    }
}
