/*
 * Immutable, all-nullable set of version strings for one hardware item.
 */
package app.hardware2

data class HardwareInfoEntity(
    val hardwareVersion: String?,
    val bandVersion: String?,
    val strapVersion: String?,
    val coverVersion: String?,
    val packageVersion: String?
)
