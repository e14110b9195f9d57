package network

/**
 * Keeps the access and refresh tokens the network layer signs requests with.
 */
interface TokenStore {
    fun saveRefreshToken(value: String)

    fun getRefreshToken(): String

    fun clear()

    fun getAccessToken(): String

    fun saveAccessToken(value: String)

    /** The stored access token; StorageTokenInterceptor signs requests with it. */
    val token: String
        get() = getAccessToken()

    fun setAccessToken(value: String) = saveAccessToken(value)

    fun setRefreshToken(value: String) = saveRefreshToken(value)

    fun clearTokens() = clear()
}
