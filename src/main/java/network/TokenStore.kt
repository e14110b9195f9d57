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
}
