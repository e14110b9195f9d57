package consentsdata

/**
 * A consents call's outcome: the body it returned, or the message and HTTP code of its error.
 */
sealed class ConsentsApiResult<out T> {
    data class Success<out T>(val data: T) : ConsentsApiResult<T>()

    data class Error(val message: String, val code: Int) : ConsentsApiResult<Nothing>()
}
