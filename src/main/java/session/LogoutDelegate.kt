package session

/**
 * Ends the session when the tokens can no longer be refreshed; TokenAuthenticator calls it with
 * the error that stopped the refresh.
 */
interface LogoutDelegate {
    fun logout(throwable: Throwable)
}
