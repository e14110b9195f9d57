/*
 * Turns a failed location-settings check into IntentSenderParams built from the resolution's
 * intent sender and passes them to the stored callback. Two failures lead to the callback: a
 * ResolvableApiException, and a plain ApiException whose status code is RESOLUTION_REQUIRED and
 * whose status carries a resolution. Every other exception, and every other status code, ends
 * without a callback.
 */
package app.location3

import android.app.PendingIntent
import android.content.IntentSender
import app.cache.state.IntentSenderParams
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationSettingsStatusCodes
import logging.Logger
import com.google.android.gms.tasks.OnFailureListener as FailureListener

class SettingsFailureHandler(@JvmField val callback: (IntentSenderParams) -> Unit) : FailureListener {
    override fun onFailure(exception: Exception) {
        // ResolvableApiException is a subclass of ApiException, so its branch must come first. If
        // the branches were swapped, resolvable failures would fall into the status-code path
        // instead.
        when (exception) {
            is ResolvableApiException -> {
                val status: Status = exception.status
                val pendingIntent: PendingIntent = exception.resolution
                callback(IntentSenderParams(pendingIntent.intentSender, null, 0, 0))
            }
            is ApiException -> {
                val status: Status = exception.status
                // Any other code, such as settings that cannot be changed, ends here and the
                // callback is not called.
                if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolution: PendingIntent? = status.resolution
                        // A null resolution also skips the callback, so the caller sees the same
                        // outcome as a successful check.
                        if (resolution != null) {
                            callback(IntentSenderParams(resolution.intentSender, null, 0, 0))
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        Logger.w(e, "Unable to execute request.")
                    }
                }
            }
        }
    }
}
