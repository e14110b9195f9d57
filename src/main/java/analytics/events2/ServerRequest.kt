/*
 * Identifies the failed request by its HTTP method and endpoint path.
 */
package analytics.events2

data class ServerRequest(
    val method: String,
    val endpoint: String
)
