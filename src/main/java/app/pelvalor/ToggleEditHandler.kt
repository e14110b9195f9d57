/*
 * Forwards a (Boolean, dish id) callback to EditScreenTextChangeEffect, launched in the given
 * scope on every call. The state, the position, the shared amounts map and three
 * MutableState<Boolean> flags go along with it.
 */
package app.pelvalor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The position is fixed when the handler is built, while the dish id arrives with each call.
 */
internal class ToggleEditHandler(
    private val scope: CoroutineScope,
    private val state: EditState.Loaded,
    private val position: Int,
    private val amounts: HashMap<String, String>,
    private val analytics: MutableState<Boolean>,
    private val crashReporter: MutableState<Boolean>,
    private val eventLogger: MutableState<Boolean>
) : (Boolean, String) -> Unit {
    override fun invoke(value: Boolean, uniqueDishId: String) {
        scope.launch {
            // The flags are passed as MutableState holders rather than values, so the effect reads
            // and can write their current state.
            EditScreenTextChangeEffect(
                value = value,
                uniqueDishId = uniqueDishId,
                state = state,
                position = position,
                amounts = amounts,
                analytics = analytics,
                crashReporter = crashReporter,
                eventLogger = eventLogger
            )
        }
    }
}
