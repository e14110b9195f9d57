/*
 * Holds a named set of REST, GraphQL, web app and store hosts.
 */
package debugpanel.hostoverride

data class Preset(
  val title: String,
  val restHost: String,
  val graphQlHost: String,
  val webAppHost: String,
  val storeHost: String,
)
