package app.connectivity

import android.content.Context
import android.telephony.TelephonyManager
import app.connectivity.contract.LabelProvider

/**
 * The country code of the SIM's operator (ISO 3166, as the phone reports it), or "" without a SIM
 * or telephony. Read anew on every access.
 */
class SimCountryProvider(private val context: Context) : LabelProvider {

    override val label: String
        get() = context.getSystemService(TelephonyManager::class.java)?.simCountryIso.orEmpty()
}
