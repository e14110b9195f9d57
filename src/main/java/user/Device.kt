/*
 * Identifies a device by numeric id and uuid; the other identifiers may be null.
 */
package user

data class Device(
  val id: Long,
  val uuid: String,
  val hardwareId: String?,
  val pushToken: String?,
  val advId: String?
)
