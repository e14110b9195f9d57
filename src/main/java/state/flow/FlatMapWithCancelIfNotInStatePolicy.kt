package state.flow

import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.transformLatest

/**
 * Transform values from the upstream with the given [transform] function taking
 * [CancelIfNotInStatePolicy] into account.
 *
 * Read more about [CancelIfNotInStatePolicy.KEEP_UNORDERED], [CancelIfNotInStatePolicy.KEEP_ORDERED],
 * [CancelIfNotInStatePolicy.CANCEL].
 *
 * @param cancellationPolicy policy to define the behaviour of [transform] in case of machine's state switch
 * @param transform a suspending function to collect side effects asynchronously
 * @see [ExecutionPolicy]
 * */
@ExperimentalCoroutinesApi
@FlowPreview
internal fun <T, R> Flow<T>.flatMapWithCancelIfNotInStatePolicy(
    cancellationPolicy: CancelIfNotInStatePolicy,
    transform: suspend (T) -> Flow<R>,
): Flow<R> =
    when (cancellationPolicy) {
        // Inner flows run concurrently, up to flatMapMerge's default concurrency limit, so their
        // values can interleave in any order.
        CancelIfNotInStatePolicy.KEEP_UNORDERED -> {
            flatMapMerge(transform = transform)
        }

        // Each inner flow is collected to completion before the next upstream value is
        // transformed, so later values wait in order.
        CancelIfNotInStatePolicy.KEEP_ORDERED -> {
            flatMapConcat(transform = transform)
        }

        // A new upstream value cancels the inner flow still running for the previous value.
        CancelIfNotInStatePolicy.CANCEL -> {
            transformLatest { value ->
                emitAll(transform(value))
            }
        }
    }
