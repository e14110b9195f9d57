package state.flow

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.transformLatest

/**
 * Transform values from the upstream with the given [transform] function taking
 * [ExecutionPolicy] into account.
 *
 * Read more about [ExecutionPolicy.UNORDERED], [ExecutionPolicy.ORDERED],
 * [ExecutionPolicy.CANCEL_PREVIOUS].
 *
 * @see [ExecutionPolicy]
 * */
@FlowPreview
@ExperimentalCoroutinesApi
internal fun <T, R> Flow<T>.flatMapWithExecutionPolicy(
    executionPolicy: ExecutionPolicy,
    transform: suspend (T) -> Flow<R>,
): Flow<R> =
    when (executionPolicy) {
        // A new upstream value cancels the transform still running for the previous one.
        ExecutionPolicy.CANCEL_PREVIOUS -> transformLatest { value -> emitAll(transform(value)) }
        // Inner flows run one after another in upstream order.
        ExecutionPolicy.ORDERED -> flatMapConcat(transform = transform)
        // Inner flows run concurrently and their outputs may interleave.
        ExecutionPolicy.UNORDERED -> flatMapMerge(transform = transform)
    }
