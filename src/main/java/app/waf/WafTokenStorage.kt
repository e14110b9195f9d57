package app.waf

/**
 * Where the WAF token manager keeps the last token it obtained and when it obtained it
 * (written from its callers: WafTokenManagerImpl, InMemoryWafTokenStorage).
 */
interface WafTokenStorage {
    fun getLastRefreshTimeMillis(): Long

    fun saveToken(lastRefreshTimeMillis: Long, value: String)

    fun getToken(): String?
}
