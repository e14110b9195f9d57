package advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.concurrent.TimeoutException
import logging.Logger
import app.advertising.AdvertisingIdController

/**
 * A [AdvertisingIdController] to provide an access to Google Advertising Id.
 */
class AdvertisingIdProvider(
    private val context: Context,
) : AdvertisingIdController {

    /**
     * Both toggles do nothing. Only Play services and the user's setting decide the result.
     */
    override fun enableAdvertisingId() = Unit

    override fun disableAdvertisingId() = Unit

    /**
     * Null whenever Play services fails, returns no info, or the user limits ad tracking, so
     * callers must handle null. The lookup blocks, so read this off the main thread.
     */
    override fun getAdvertisingId(): String? {
            try {
                val idInfo: AdvertisingIdClient.Info? = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A limit-ad-tracking opt-out gives null, never the id.
                if (null != idInfo && !idInfo.isLimitAdTrackingEnabled) {
                    return idInfo.id
                }
            } catch (exception: IOException) {
                // Unrecoverable error connecting to Google Play services (e.g.),
                // the old version of the service doesn't support getting AdvertisingId.
                Logger.e(
                    exception,
                    "Unrecoverable error connecting to Google Play services (e.g.), " +
                            "the old version of the service doesn't " +
                            "support getting AdvertisingId"
                )
            } catch (exception: GooglePlayServicesNotAvailableException) {
                // Google Play services is not available entirely.
                Logger.e(exception, "Google Play services is not available entirely!")
            } catch (exception: GooglePlayServicesRepairableException) {
                // Thrown when Google Play Services are not installed,
                // up-to-date, or enabled.
                Logger.e(
                    exception,
                    "Thrown when Google Play Services are not installed, " +
                            "up-to-date, or enabled."
                )
            } catch (exception: TimeoutException) {
                // Thrown when Google Play Services are unavailable.
                Logger.e(exception, "Thrown when Google Play Services are unavailable.")
            }
            // Any exception type not caught above reaches the caller instead.
            return null
        }
}
