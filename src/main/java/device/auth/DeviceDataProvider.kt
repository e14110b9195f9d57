/*
 * Gathers device identifiers into a DeviceAuthData on the IO dispatcher. It fetches the push token
 * under a time limit and derives the uuid from the caller's key when one is given.
 */
package device.auth

import app.system.UuidProviders
import app.ui.model.ScreenItem
import app.coroutines.DispatcherSet
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class DeviceDataProvider(
    private val deviceManager: ScreenItem,
    private val deviceUUIDProvider: UuidProviders
) {

    suspend fun getDeviceData(deviceKey: String?): DeviceAuthData {
        // Fails fast when the lateinit holder has not been initialised yet
        DispatcherSet.instance
        return withContext(Dispatchers.IO) {
            // The push token becomes null both when the action takes over five seconds and when it
            // throws, so the data is still built.
            val pushToken = withTimeoutOrNull(5.seconds) {
                try {
                    deviceManager.performAction()
                } catch (e: Throwable) {
                    null
                }
            }

            DeviceAuthData(
                timeZone = deviceManager.id,
                hardwareId = deviceManager.description,
                uuid = if (deviceKey != null) {
                    // Trimming and lowercasing make keys that differ only in case or surrounding
                    // whitespace give the same uuid.
                    val normalized = deviceKey.trim().lowercase()
                    val namespace = UUID.fromString("f8a4a5a5-442b-4a52-a5d4-e6e7c8a6f2b3")
                    val nsBytes = ByteArray(16)
                    val msb = namespace.mostSignificantBits
                    val lsb = namespace.leastSignificantBits
                    // Writes the namespace as 16 big-endian bytes: i=0 takes the top byte of msb
                    // (shift 56), and i=7 takes its lowest byte (shift 0).
                    for (i in 0 until 8) {
                        nsBytes[i] = (msb shr (8 * (7 - i))).toByte()
                        nsBytes[8 + i] = (lsb shr (8 * (7 - i))).toByte()
                    }
                    val nameBytes = normalized.toByteArray(Charsets.UTF_8)
                    // Builds an MD5-based name uuid over the namespace bytes followed by the key
                    // bytes, so one key always yields the same uuid.
                    UUID.nameUUIDFromBytes(nsBytes + nameBytes).toString()
                } else {
                    // Without a key, the uuid comes from the injected provider.
                    deviceUUIDProvider.uuidProvider.describe()
                },
                advertisingId = deviceManager.subtitle,
                pushToken = pushToken,
                deviceModel = deviceManager.tag
            )
        }
    }
}
