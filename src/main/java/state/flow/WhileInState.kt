package state.flow

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * FlowCollector which is launched while the value from [valueProvider] matches
 * [predicate]. At each time only one [FlowCollector] can be launched.
 *
 * When predicate returns false current [FlowCollector] gets canceled with [CancellationException]
 * and new upstream values would be ignored.
 * */
internal fun <T, S, R> Flow<T>.whileInState(
    predicate: (S) -> Boolean,
    valueProvider: () -> S,
    transform: (Flow<T>) -> Flow<R>
): Flow<R> = channelFlow {
    // A null channel means no inner collection is running.
    var channel: Channel<T>? = null

    collect { value ->
        val isInState = predicate(valueProvider())
        if (isInState) {
            if (channel == null) {
                // A rendezvous channel, so send below suspends until the transformed flow takes
                // the value.
                channel = Channel<T>()
                launch {
                    transform(channel!!.consumeAsFlow()).collect { send(it) }
                }
            }
            channel!!.send(value)
        } else {
            // Cancelling ends the consumed flow. Values arriving while out of state are dropped,
            // and the next matching value starts a new channel and a fresh transform.
            channel?.cancel(CancellationException("StateMachine left the state"))
            channel = null
        }
    }
}
