/*
 * Click handler that first hides the stage menu, then stores the picked stage type into the stage
 * item's state.
 */
package torsarex

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes

internal class ResetStageAction(
    private val state: SleepPanelState.StageItem,
    private val stage: StageTypes,
    private val visible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        visible.value = false
        state.stageType.value = stage
    }
}
