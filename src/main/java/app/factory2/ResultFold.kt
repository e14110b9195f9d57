package app.factory2

import usecase.Result

/**
 * Runs ifSuccess with the value or ifFailure with the error, in the form ScaleBackendMiddlewareImpl
 * calls it; inline, so a return in either branch leaves the caller.
 */
internal inline fun <T, R> Result<T>.fold(ifSuccess: (T) -> R, ifFailure: (Throwable) -> R): R = when (this) {
    is Result.Success -> ifSuccess(value)
    is Result.Failure -> ifFailure(error)
}
