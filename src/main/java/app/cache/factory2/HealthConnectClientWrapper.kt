package app.cache.factory2

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * Encapsulates the Health Connect client initialization and status validation.
 *
 * The client is created lazily, and the SDK status is checked before the client is handed out.
 */
internal class HealthConnectClientWrapper(
    private val context: Context,
    private val statusProvider: HealthConnectStatusProvider,
) {
    /**
     * Built on the first available get() only, so getOrCreate never runs while the SDK is
     * unavailable.
     */
    private val client by lazy { HealthConnectClient.getOrCreate(context) }

    /**
     * Returns the [HealthConnectClient] when Health Connect is available, otherwise null.
     */
    suspend fun get(): HealthConnectClient? {
        // Status is re-checked on every call; only the client instance is reused.
        val status = statusProvider.fetchStatus()
        return if (status == HealthConnectClient.SDK_AVAILABLE) client else null
    }
}
