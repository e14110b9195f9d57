package healthconnect

import annotations.StableModel

/**
 * Data class equality is by value, so equal visibility flags compare equal.
 */
@StableModel
data class HealthConnectBannerStatus(val visible: Boolean)
