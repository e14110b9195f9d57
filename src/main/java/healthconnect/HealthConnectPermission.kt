/*
 * Wraps one Health Connect permission name as a stable model value.
 */
package healthconnect

import annotations.StableModel

@StableModel
data class HealthConnectPermission(val permission: String)
