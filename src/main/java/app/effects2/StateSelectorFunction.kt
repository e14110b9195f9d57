/*
 * Chooses a result by kind. Kind 0 tells whether the bracelet connection state is Disconnected;
 * any other kind wraps a no-argument function in a ListenerWrapper.
 */
package app.effects2

import app.band.state.ConnectionState2
import app.chat.factory.GlobalState
import app.listener.ListenerWrapper

class StateSelectorFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as GlobalState).braceletsState.state is ConnectionState2.Disconnected
            else -> {
                val realListener = value as Function0<*>
                ListenerWrapper(realListener)
            }
        }
    }
}
