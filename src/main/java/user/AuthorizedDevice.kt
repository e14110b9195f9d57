/*
 * Pairs a device with a flag telling whether this is its first authorization.
 */
package user

data class AuthorizedDevice(
  val device: Device,
  val isFirstAuth: Boolean
)
