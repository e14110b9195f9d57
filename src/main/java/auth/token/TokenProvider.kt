/*
 * Single-method source of token strings, implemented by the static and caching providers.
 */
package auth.token

interface TokenProvider {
    fun getToken(): String
}
