package app.mealplan.data

import usecase.Result

/** Success maps its value with transform; a Failure passes through unchanged. */
internal inline fun <T, R> Result<T>.mapSuccess(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(value))
    is Result.Failure -> this
}

/** As mapSuccess, but what transform throws becomes a Failure. */
internal inline fun <T, R> Result<T>.mapSuccessSafe(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.safeCall { transform(value) }
    is Result.Failure -> this
}

internal fun <T> T.success(): Result<T> = Result.Success(this)
