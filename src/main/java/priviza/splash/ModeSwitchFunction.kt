/*
 * Behaves according to mode: 0 unwraps a State expected to hold an IntOffset, while any other
 * value maps the GlobalState input through the payload mapper and returns its band language view
 * state.
 */
package priviza.splash

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import app.di.wiring.BandDebugViewStateMapper
import app.chat.factory.GlobalState
import band.debug.SimulatorScreenState

class ModeSwitchFunction(
    val mode: Int,
    val payload: Any,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val source = payload as State<*>
            source.value as IntOffset
        }
        else -> {
            val mapper = payload as BandDebugViewStateMapper
            val state = input as GlobalState
            // If the mapper yields anything other than a Connected state, this cast throws
            // ClassCastException.
            val simulator = mapper(state) as SimulatorScreenState.Connected
            simulator.bandLanguageViewState
        }
    }
}
