package app.effects2

import app.chat.factory.GlobalState
import app.band.state.ConnectionState2
import app.compose.scope.ReadObserverRegistry

// Shared function: kind 0 checks for an assigned, connected bracelet;
// any other kind runs the registration's callback, if there is one.
class CallbackOrPredicate(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The return type depends on kind: 0 yields a Boolean, and any other value yields Unit.
        when (kind) {
            0 -> {
                val state = value as GlobalState
                return state.hardwareState.isBraceletAssigned() &&
                        state.braceletsState.connectionState is ConnectionState2.Connected
            }
            else -> {
                (value as ReadObserverRegistry.Registration).callback?.invoke()
                // A registration without a callback is skipped. The result is Unit either way.
                return Unit
            }
        }
    }
}
