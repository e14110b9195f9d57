package mealplan.middleware

import usecase.Result

/**
 * Runs onSuccess with the value of a Success, or onFailure with the error of a Failure.
 */
internal inline fun <T, R> Result<T>.fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R =
    when (this) {
        is Result.Success -> onSuccess(value)
        is Result.Failure -> onFailure(error)
    }
