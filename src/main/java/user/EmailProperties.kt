/*
 * Holds an email address with an optional name that defaults to null.
 */
package user

data class EmailProperties(
  val email: String,
  val name: String? = null,
)
