/*
 * Sets the visibility flag to true when the wrapped effect equals ShowRecoveryInfoPopup; any other
 * effect leaves the flag unchanged.
 */
package app.trainings

import androidx.compose.runtime.MutableState
import app.factories3.UiEffectIdentity

internal class SetBooleanOnMatchCoroutine(private val stateFlow: UiEffectIdentity<PopupEvent>, private val visibleFlag: MutableState<Boolean>) {
    suspend fun invokeSuspend() {
        val it = stateFlow.effect
        if (it == PopupEvent.ShowRecoveryInfoPopup) {
            visibleFlag.value = true
        }
    }
}
