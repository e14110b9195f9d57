package app.result

/**
 * Callbacks on a kotlin.Result, in the call form PurchasesRepositoryImpl uses.
 */
object ResultCallbacks {

    /** Runs [action] with the error of a failed [result]; returns [result] either way. */
    inline fun <T> onFailure(result: Result<T>, action: (Throwable) -> Unit): Result<T> =
        result.onFailure(action)
}
