package result

import usecase.Result

/** Runs [block]: Success with what it returns, or Failure with what it throws. */
inline fun <T> handleError(block: () -> T): Result<T> = Result.safeCall(block)
