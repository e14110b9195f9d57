package app.result

import usecase.Result

/**
 * Runs block into a Result: Success with what it returns, or Failure with what it throws (the
 * form the water percentage repository wraps its store calls in). An extension like the standard
 * library's, so that its explicit import is chosen over the standard one inside a class.
 */
inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> = Result.safeCall { block() }
