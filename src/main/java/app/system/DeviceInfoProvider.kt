/*
 * Exposes device and app details through the ScreenItem properties, so each property carries a
 * system value rather than screen content. Every getter queries the system on each read and caches
 * nothing, so values follow the current settings. The messaging token is fetched only through the
 * suspending performAction, and dismiss has no effect.
 */
package app.system

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.format.DateFormat
import app.advertising.AdvertisingIdController
import app.ui.model.ScreenItem
import sdk.management.firebase.MessagingTokenProvider
import java.util.TimeZone

public class DeviceInfoProvider(
    private val context: Context,
    private val firebaseMessagingManager: MessagingTokenProvider,
    private val advIdManager: AdvertisingIdController
) : ScreenItem {

    /**
     * Gives the ID string of the JVM's current default time zone.
     */
    override val id: String
        get() = TimeZone.getDefault().id

    override val isActive: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /**
     * Empty string when the advertising ID controller returns null.
     */
    override val subtitle: String
        get() = advIdManager.getAdvertisingId() ?: ""

    /**
     * Version name of this app's own package, or an empty string when the package declares none.
     */
    override val imageUrl: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * The package's long version code, narrowed to Int.
     */
    override val progress: Int
        get() = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()

    /**
     * The device's ANDROID_ID setting, read from the secure settings provider.
     */
    override val description: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val osVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * Suspends until the messaging token provider answers; the result may be null.
     */
    override suspend fun performAction(): String? {
        return firebaseMessagingManager.getToken()
    }

    override val tag: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * True when the device is set to a 24-hour clock.
     */
    override val isVisible: Boolean
        get() = DateFormat.is24HourFormat(context)

    override fun dismiss() {
    }
}
