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

    companion object {
        /** Runs block: Success with what it returns, or Error with what it throws. */
        inline fun <T> safeCall(block: () -> T): Result<T> = try {
            Success(block())
        } catch (e: Throwable) {
            Error(e)
        }
    }
}
