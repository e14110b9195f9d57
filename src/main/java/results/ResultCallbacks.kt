package results

/** Runs [action] with the error when this is an Error; returns this Result either way. */
fun <T> Result<T>.onError(action: (Throwable) -> Unit): Result<T> {
    if (this is Result.Error) action(throwable)
    return this
}
