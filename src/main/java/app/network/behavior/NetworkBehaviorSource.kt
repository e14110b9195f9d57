package app.network.behavior

/**
 * The debug panel's mocked network behaviour: the delay before each response, and whether and
 * with which error code a request fails.
 */
interface NetworkBehaviorSource {
    fun delay(): Long

    fun errorCode(): Int

    fun setErrorCode(errorCode: Int)

    fun shouldFail(): Boolean
}
