package heightview

import actions.ActionFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onboarding height screen's state, as the height mapper (SwitchFunction1) builds it from the
 * onboarding state: nothing before the onboarding starts, else the entered height.
 */
sealed interface HeightViewState {

    data object Idle : HeightViewState

    /**
     * [height] in whole centimetres (null when none is entered yet), shown in feet and inches when
     * [isImperial]. [onNextButtonClicked] and [onProgressCalculating] (back) take the entered
     * centimetres and the unit; [hasProgressBar] runs when the screen starts, [onPauseClicked] on
     * close; [isHealthConnectEnabled] is true in the mini onboarding.
     */
    data class Content(
        val height: Int?,
        val isImperial: Boolean,
        val buttonTitle: String,
        val onNextButtonClicked: ActionFlow<suspend (Int, Boolean) -> Unit>,
        val onProgressCalculating: ActionFlow<suspend (Int, Boolean) -> Unit>,
        val hasProgressBar: ActionFlow<suspend () -> Unit>,
        val clearFocus: ActionFlow<suspend (FlowCollector<Unit>) -> Unit>,
        val onPauseClicked: ActionFlow<suspend () -> Unit>,
        val isHealthConnectEnabled: Boolean,
    ) : HeightViewState
}
