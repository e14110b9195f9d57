/*
 * Forwards phone-state broadcasts about calls to a band through IxviBexHandler. A broadcast is
 * dropped when do-not-disturb is on, when the preferences are inactive, or when the number or
 * state extra is missing. The work then runs inside launch. A ringing call passes the contact's
 * name to rejectIncomingCall and, once the band connects, starts observeRejectCall. Answering or
 * hanging up cancels the incoming call on the band.
 */
package app.bracelets.notifications2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import android.telephony.TelephonyManager
import app.injection.android.InjectingReceiver
import app.dalnolor.prefs.DalnoLorPrefs
import receiver.launch

class BandIncomingCallReceiver(val ixviBexHandler: IxviBexHandler) : InjectingReceiver() {

    lateinit var preferences: DalnoLorPrefs

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // preferences is lateinit and is read here, so it must already be assigned by this point.
        // Reading it unassigned throws UninitializedPropertyAccessException.
        if (ixviBexHandler.isDoNotDisturbEnabled(context) || !preferences.isActive) return

        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)

        if (number == null || state == null) return

        launch {
            with(ixviBexHandler) {
                when (state) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        // The name is resolved before connectBandAndDoOnSuccess, so
                        // rejectIncomingCall gets it whether or not the connection succeeds.
                        rejectIncomingCall(getContactName(context, number))
                        connectBandAndDoOnSuccess { observeRejectCall(context) }
                    }
                    // OFFHOOK and IDLE take the same path. Any other state value matches no branch
                    // and does nothing.
                    TelephonyManager.EXTRA_STATE_OFFHOOK,
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        connectBandAndDoOnSuccess { cancelIncomingCall() }
                    }
                }
            }
        }
    }

    // Looks up the contact's display name, falling back to the number itself
    private fun getContactName(context: Context, phoneNumber: String): String {
        // An empty number skips the contacts query and returns an empty name.
        if (phoneNumber.isEmpty()) return ""

        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        val projection = arrayOf(PhoneLookup.DISPLAY_NAME)

        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // use closes the cursor. A matched row with a null name falls back to the number.
                return cursor.getString(0) ?: phoneNumber
            }
        }

        // With a null cursor or no match, the raw number is shown, so "5550100" yields "5550100".
        return phoneNumber
    }
}
