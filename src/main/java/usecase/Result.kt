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

    /** Runs block with the value when this is a Success; returns this result. */
    inline fun onSuccess(block: (@UnsafeVariance T) -> Unit): Result<T> {
        if (this is Success) block(value)
        return this
    }

    /** Runs block with the error when this is a Failure; returns this result. */
    inline fun onFailure(block: (Throwable) -> Unit): Result<T> {
        if (this is Failure) block(error)
        return this
    }
    /** What onSuccess gives for a Success's value, or onFailure for a Failure's error. */
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(error)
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

        /** safeCall under the name the health repositories call it by (Result.runCatching). */
        inline fun <T> runCatching(block: () -> T): Result<T> = safeCall(block)

        /** A Failure under the name the health history repositories build it by (Result.Error). */
        fun Error(throwable: Throwable): Result<Nothing> = Failure(throwable)
    }
}
