package app.fasting.sync

import usecase.Result

/** A kotlin.Result as the use cases' Result: its value as Success, its exception as Failure. */
internal fun <T> kotlin.Result<T>.toResult(): Result<T> = fold(
    onSuccess = { Result.Success(it) },
    onFailure = { Result.Failure(it) },
)
