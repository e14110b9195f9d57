/*
 * Carries whether the Health Connect banner is visible, marked immutable for Compose.
 */
package healthconnect

import androidx.compose.runtime.Immutable

@Immutable
data class HealthConnectBannerStatus(val visible: Boolean)
