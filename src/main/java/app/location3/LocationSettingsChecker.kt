package app.location3

import android.content.Context
import apicall.ApiCall
import app.cache.state.IntentSenderParams
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.internal.location.l_2
import com.google.android.gms.internal.location.n_2
import com.google.android.gms.internal.location.o_2
import com.google.android.gms.location.LocationRequest
import locationapi.LocationApiHolder
import locationapi.SettingsRequest

class LocationSettingsChecker(@JvmField val context: Context) {

    fun checkSettings(callback: (IntentSenderParams) -> Unit) {
        // Intervals are in milliseconds: updates every 30 s, and never faster than every 5 s.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000
            fastestInterval = 5000
        }
        val settingsRequest = SettingsRequest(arrayListOf(locationRequest), true, false)

        val locationApi = LocationApiHolder.api
        val client = n_2(context, l_2.k, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)

        val callBuilder = ApiCall.builder()
        callBuilder.remoteCall = o_2(settingsRequest)
        callBuilder.methodKey = 2426
        // Only a failure listener is attached, so callback runs only when the check fails with a
        // resolution. A passing check calls nothing.
        client.doRead(callBuilder.build())
            .addFailureListener(SettingsFailureHandler(callback))
    }
}
