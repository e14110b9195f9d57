/*
 * Immutable email and name pair, where data class equality compares both fields.
 */
package app.zendesk

data class ZendeskUser(
  val email: String,
  val name: String
)
