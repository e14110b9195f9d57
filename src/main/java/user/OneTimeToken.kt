/*
 * Holds a token string together with the Long value at which it expires.
 */
package user

data class OneTimeToken(
  val token: String,
  val expiresAt: Long
)
