/*
 * Asks Google Play services whether the device's location settings fit a high-accuracy request.
 * When they do not but can be fixed, the caller receives what it needs to launch the system's
 * resolution prompt. Failures go to SettingsFailureHandler, which builds IntentSenderParams. A
 * successful check triggers no callback.
 */
package app.location3

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import app.cache.state.IntentSenderParams
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

class LocationSettingsChecker(@JvmField val context: Context) {

    fun checkSettings(callback: (IntentSenderParams) -> Unit) {
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // LocationRequest intervals are in milliseconds: updates every 30 s, and never faster
            // than every 5 s.
            interval = 30000
            fastestInterval = 5000
        }
        val settingsRequest = LocationSettingsRequest.Builder()
            .addAllLocationRequests(arrayListOf(locationRequest))
            .setAlwaysShow(true)
            .setNeedBle(false)
            .build()

        val client = LocationServices.getSettingsClient(context)

        // Only a failure listener is attached, so callback runs only for a failure that
        // SettingsFailureHandler can turn into a resolution.
        client.checkLocationSettings(settingsRequest)
            .addOnFailureListener(SettingsFailureHandler(callback))
    }

    /** The same check for callers that launch the resolution as an IntentSenderRequest. */
    @JvmName("checkSettingsForRequest")
    fun checkSettings(taskListener: (IntentSenderRequest) -> Unit) = checkSettings { params: IntentSenderParams ->
        taskListener(
            IntentSenderRequest.Builder(params.sender)
                .setFillInIntent(params.fillIntent)
                .setFlags(params.flagsValues, params.flagsMask)
                .build()
        )
    }
}
