package usecase

/**
 * The outcome of a use case: the value it produced, or the error that stopped it.
 * Callers read the value as data too, and the error as exception or throwable.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>() {
        val data: T get() = value
    }
    data class Failure(val error: Throwable) : Result<Nothing>() {
        val exception: Throwable get() = error
        val throwable: Throwable get() = error
    }

    /** The value of a Success; null for a Failure. */
    fun getOrNull(): T? = (this as? Success)?.value

    companion object {
        /** Runs block: Success with what it returns, or Failure with what it throws. */
        inline fun <T> safeCall(block: () -> T): Result<T> = try {
            Success(block())
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
