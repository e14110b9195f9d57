package results

/**
 * The outcome of a call in the form its callers read: the data it produced, or the throwable
 * (Error) that stopped it; callers read the throwable as error too.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>() {
        val error: Throwable get() = throwable
    }
}
