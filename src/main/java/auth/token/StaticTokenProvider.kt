/*
 * Supplies the same constructor-given token on every request, never refreshing it.
 */
package auth.token

class StaticTokenProvider(private val token: String) : TokenProvider {
    override fun getToken(): String = token
}
