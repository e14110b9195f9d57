/*
 * Maps each health-connect banner type to an access source using an exhaustive when, so any new
 * banner type must be mapped here before this compiles.
 */
package app.di4

import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource

internal fun HealthConnectBannerType.toAccessSource(): HealthConnectAccessSource {
    return when (this) {
        // GRANTED and NONE give the same result, so the mapping cannot be reversed.
        HealthConnectBannerType.GRANTED,
        HealthConnectBannerType.NONE -> HealthConnectAccessSource.AVAILABLE

        HealthConnectBannerType.HIDDEN -> HealthConnectAccessSource.HIDDEN
        HealthConnectBannerType.PARTIAL_PERMISSIONS -> HealthConnectAccessSource.PARTIAL_LOCKED
        HealthConnectBannerType.NO_PERMISSIONS -> HealthConnectAccessSource.LOCKED
    }
}
