/*
 * Runnable that saves consent for an interaction type and then reports the save to the fragment's
 * callback. It calls sdk.saveConsent first and then sends a UIEvent of the given type. Only when
 * consentRequest is set does it send a second UIEvent of type 17 that carries the interaction type
 * as its payload. Both events are sent only after saveConsent returns.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import com.lansano.otpublishers.headless.Internal.Event.UIEvent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.Helper.BottomSheetHelper

internal class SaveConsentRunnable(val fragment: AccessibilityEventSender, val interactionType: String, private val eventType: Int) :
    Runnable {
    override fun run() {
        with(fragment) {
            OTLogger.log(Log.INFO, "OneTrust", "Saving Consent on BG thread")
            sdk!!.saveConsent(interactionType)
            val uiEvent = UIEvent(eventType)
            BottomSheetHelper.sendEvent(uiEvent, callback)
            val saveConsentReceivedUIEvent = UIEvent(17)
            saveConsentReceivedUIEvent.payload = interactionType
            saveConsentReceivedUIEvent.let {
                if (consentRequest != null) BottomSheetHelper.sendEvent(
                    saveConsentReceivedUIEvent,
                    callback
                )
            }
        }
    }
}
