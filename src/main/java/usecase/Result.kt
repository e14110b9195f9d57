package usecase

/**
 * The outcome of a use case: the value it produced, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Throwable) : Result<Nothing>()
}
