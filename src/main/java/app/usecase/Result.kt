package app.usecase

/**
 * The outcome of a use case in the form its callers read: the value it produced, or the error
 * (Failure2) that stopped it; callers read the error as exception too.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure2(val error: Throwable) : Result<Nothing>() {
        val exception: Throwable get() = error
    }
}
