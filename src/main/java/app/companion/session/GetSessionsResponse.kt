/*
 * Bundles a list of sessions with credentials that may be absent.
 */
package app.companion.session

data class GetSessionsResponse(
    val sessions: ArrayList<PriviZaSession>,
    val credentials: SessionCredentials?
)
