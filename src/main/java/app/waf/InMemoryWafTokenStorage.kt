/*
 * Keeps the latest token and its refresh time in volatile fields, so each write is seen by other
 * threads; refresh time starts at zero.
 */
package app.waf

class InMemoryWafTokenStorage : WafTokenStorage {

    @Volatile
    private var token: String? = null

    @Volatile
    private var lastRefreshTimeMillis: Long = 0L

    override fun getLastRefreshTimeMillis(): Long = lastRefreshTimeMillis

    override fun saveToken(lastRefreshTimeMillis: Long, value: String) {
        this.token = value
        this.lastRefreshTimeMillis = lastRefreshTimeMillis
    }

    override fun getToken(): String? {
        return token
    }
}
