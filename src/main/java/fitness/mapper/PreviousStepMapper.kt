/*
 * Chooses the "previous" control shown for the current step of a fitness estimate. During an
 * exercise it searches backward for the nearest earlier active step. If it finds one, it returns a
 * flow that first emits a UI effect and then dispatches a navigation action; if not, the control
 * is Unavailable. During rest it instead offers to add extra time, enabled only while the
 * resulting remaining rest stays within the threshold. Both dispatchers are used only inside the
 * flows, so nothing is sent while mapping.
 */
package fitness.mapper

import app.factories3.UiEffectDispatcher
import actions.ActionFlow
import effects.WorkoutUiEffect as PlayerUiEffect
import app.dagger.factories.StepState
import app.redux.ActionDispatcher
import app.screens.workout.WorkoutControl
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate.FitnessEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStep
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import java.time.Duration

public class PreviousStepMapper(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
) {

    // Longest rest that extra time may still be added to (59:59)
    private val threshold = Duration.ofMinutes(59).plusSeconds(59)

    fun mapToPreviousStep(
        caltaTix: FitnessEstimate,
        progress: StepState,
    ): WorkoutControl {
        val steps: List<WorkoutStep> = caltaTix.steps
        return when (progress) {
            is StepState.Exercise -> {
                // Index 0 gives null at once; otherwise the scan runs from stepIndex-1 down to 0,
                // e.g. stepIndex 3 over [Active, Rest, Rest, Active] yields 0. No earlier active
                // step also gives null, and either null returns Unavailable.
                val previousStepIndex = progress.stepIndex
                    .takeIf { it > 0 }
                    ?.let { startFrom -> (startFrom - 1 downTo 0).firstOrNull { steps[it] is WorkoutStep.ActiveStep } }
                    ?: return WorkoutControl.Unavailable
                // The cast holds because the search only accepts indexes of ActiveStep.
                val previousStep = steps[previousStepIndex] as WorkoutStep.ActiveStep
                val flow = ActionFlow<suspend () -> Unit>(dependsOn = progress) {
                    // The UI effect is emitted before the navigation action, inside the same
                    // suspend block.
                    uiEffectDispatcher.emitEffect(PlayerUiEffect.PrepareForNextExercise)
                    actionDispatcher.dispatch(
                        PlayerAction.GoToExercise(
                            toStepIndex = previousStepIndex,
                            fromStepIndex = progress.stepIndex,
                            getReadyDuration = previousStep.exercise.getReadyDuration,
                            userNavigation = UserNavigation.Previous,
                        ),
                    )
                }

                WorkoutControl.Exercise(flow)
            }
            is StepState.Rest -> {
                // Assumes the current step is a RestStep; the planned rest includes any extra time
                // already granted.
                val duration = (steps[progress.stepIndex] as WorkoutStep.RestStep).duration + progress.extraTime
                // Gives the rest remaining if one more addition were made, e.g. 60:00 planned with
                // 2:00 elapsed gives 58:00 plus the added amount.
                val extra = duration +
                    PlayerAction.AddExtraTime.extraTime -
                    progress.restTimeElapsed
                val restExtra = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(PlayerAction.AddExtraTime) }
                // The comparison is inclusive, so exactly 59:59 still enables the button.
                val borderLimit = extra <= threshold

                WorkoutControl.ExtraTime(enabled = borderLimit, clicked = restExtra)
            }
        }
    }
}
