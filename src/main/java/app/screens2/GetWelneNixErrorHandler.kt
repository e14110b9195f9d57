/*
 * Turns a flow error into an emitted Failure but rethrows cancellation so that it still
 * propagates.
 */
package app.screens2

import usecase.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Result<T>>.handleWelneNixError(throwable: Throwable) {
    if (throwable is CancellationException) throw throwable
    emit(Result.Failure(throwable))
}
