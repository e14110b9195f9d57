/*
 * Implements three mappings behind one Function1, chosen by kind. Kind 0 builds a
 * WelcomeScalesViewState from GlobalState, and kind 1 writes dish semantics from
 * PelvaLorItemProps. Any other kind registers a StopSoundsEffect. Both target and p1 are cast
 * without checks, so pairing a kind with the wrong target or argument type throws
 * ClassCastException when invoke runs. WelcomeScalesViewModel uses kind 0 as its state mapper.
 */
package app.ui.compose2

import actions.ActionFlow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.viewmodel.provider.StopSoundsEffect
import app.viewmodel.provider.WorkoutSoundsStore
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.setDishId
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.setDishName
import pelvalor.PelvaLorItemProps
import scale.viewstate.ScaleActionHolder

// Shared one-argument lambda; kind selects how the captured target is used.
public class StateMapperLambda(val kind: Int, val target: Any) : Function1<Any, Any> {
    /**
     * Returns the new view state for kind 0 and Unit for the other kinds, so the return type has
     * to be Any.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // The ActionFlows below only capture viewStateMapper, so each holder method runs
                // when its flow's action is invoked, not while the state is built.
                val viewStateMapper = target as ScaleActionHolder
                // Only onboardingFlow is read from the scale slice of the global state, and every
                // other field is a callback.
                val state = (p1 as GlobalState).scaleState
                WelcomeScalesViewState(
                    screenViewed = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onWelcomeOnboardingShowed()
                    },
                    dontHaveScaleClicked = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onWelcomeDontHaveScaleClicked()
                    },
                    backClicked = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onWelcomeBackClicked()
                    },
                    onboardingFlow = state.onboardingFlow,
                    skipClicked = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onWelcomeSkipClicked()
                    },
                    setupNowClicked = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onBelnoRexSetupClicked()
                    },
                    bluetoothEnableRequested = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onBluetoothEnableRequested()
                    },
                    locationEnableRequested = ActionFlow<suspend () -> Unit>(null) {
                        viewStateMapper.onLocationEnableRequested()
                    },
                    bluetoothEnableResult = ActionFlow<suspend (Boolean) -> Unit>(null) { enabled ->
                        viewStateMapper.onBluetoothEnableResult(enabled)
                    },
                    locationEnableResult = ActionFlow<suspend (Boolean) -> Unit>(null) { enabled ->
                        viewStateMapper.onLocationEnableResult(enabled)
                    },
                )
            }

            // Writes the item's name and then its uniqueId into the semantics receiver.
            1 -> {
                val props = target as PelvaLorItemProps
                val receiver = p1 as SemanticsPropertyReceiver
                setDishName(props.name, receiver)
                setDishId(props.uniqueId, receiver)
                Unit
            }

            else -> {
                // Reached for every kind other than 0 and 1, for example 2 or -1, so an unexpected
                // kind also ends here and fails on this cast if target is not a
                // WorkoutSoundsStore.
                val store = target as WorkoutSoundsStore
                (p1 as InStateBuilderBlock<GlobalState, *, *>).addUnordered(StopSoundsEffect(store))
                Unit
            }
        }
    }
}
