/*
 * Holds one token, where empty means none; ensureToken fetches through the lateinit provider only
 * when the token is empty, so the provider must be assigned before any fetch.
 */
package auth.token

class TokenHolder {
    @Volatile
    private var token: String = ""

    lateinit var provider: TokenCache

    fun ensureToken() {
        if (!hasToken()) {
            fetchToken()
        }
    }

    fun clearToken() {
        token = ""
    }

    fun getToken(): String {
        return token
    }

    fun hasToken(): Boolean {
        return token != ""
    }

    fun fetchToken(): String {
        token = provider.getToken()
        return token
    }
}
