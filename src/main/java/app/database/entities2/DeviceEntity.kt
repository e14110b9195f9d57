/*
 * Immutable device record in which hardwareId, pushToken and advId may be null.
 */
package app.database.entities2

data class DeviceEntity(
    val id: Long,
    val uuid: String,
    val hardwareId: String?,
    val pushToken: String?,
    val advId: String?,
    val timeZone: String,
    val active: Boolean
)
