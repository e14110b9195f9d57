/*
 * Wraps a provider: each call fetches a new token under a lock, unless another caller replaced it
 * meanwhile, in which case that newer token is returned.
 */
package auth.token

class TokenCache(private val provider: TokenProvider) : TokenProvider {
    @Volatile
    var cachedToken: String = ""
        private set

    override fun getToken(): String {
        val snapshot = cachedToken

        @Suppress("UsePropertyAccessSyntax")
        synchronized(this) {
            if (cachedToken == snapshot) {
                cachedToken = provider.getToken()
            }
            return cachedToken
        }
    }
}
