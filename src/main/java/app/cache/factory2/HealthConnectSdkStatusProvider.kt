package app.cache.factory2

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/**
 * Reads Health Connect's availability from the SDK: SDK_UNAVAILABLE (1), SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED (2)
 * or SDK_AVAILABLE (3).
 */
internal class HealthConnectSdkStatusProvider(
    private val context: Context,
) : HealthConnectStatusProvider {
    override suspend fun fetchStatus(): Int = HealthConnectClient.getSdkStatus(context)
}
