package app.featureflags.screens

import app.chat.factory.GlobalState
import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Two functions share this class: [arity] 0 tells whether two app states hold equal feature flags,
 * any other value handles an event of the chat socket state machine.
 */
class FeatureFlagsLambda(val arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = when (arity) {
        // Only the feature flags are compared, so changes to other app state fields are ignored.
        0 -> (a as GlobalState).featureFlagsState == (b as GlobalState).featureFlagsState
        else -> {
            // The state is only type-checked here; its value is not used.
            a as ChatSocketStateService.State.Disconnected.WebSocketEventLost
            ChatSocketStateService.State.Disconnected.DisconnectedPermanently((b as ChatSocketStateService.Event.UnrecoverableError).error)
        }
    }
}
