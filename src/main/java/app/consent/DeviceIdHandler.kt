/*
 * Each time it is invoked, it writes the given device ID to a Crashlytics custom key, replacing
 * the previous value.
 */
package app.consent

class DeviceIdHandler(
    private val remoteLogger: RemoteLoggingObserver,
) : (String) -> Unit {

    override fun invoke(deviceId: String) {
        remoteLogger.firebaseCrashlyticsManager.run {
            setCustomKey("amplitude_device_id", deviceId)
        }
    }
}
