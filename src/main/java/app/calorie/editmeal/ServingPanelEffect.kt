/*
 * Passes the flag's current value to the action when invoked; the scope argument goes unused.
 */
package app.calorie.editmeal

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ServingPanelEffect(
    val action: (Boolean) -> Unit,
    val state: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action(state.value)
    }

}
