/*
 * Callback that writes each received CapturingZoneDetails into the given MutableState, replacing
 * the previous value so composables reading it can see the new one.
 */
package bralero.screen

import bralero.viewstate.CapturingZoneDetails
import androidx.compose.runtime.MutableState

internal class StateValueSetter(
    val state: MutableState<CapturingZoneDetails?>,
) : Function1<CapturingZoneDetails, Unit> {
    override fun invoke(it: CapturingZoneDetails) {
        // 1. Захватываем состояние
        val currentState = state

        // 2. Вызываем метод, который делает всю работу
        currentState.value = it
    }
}
