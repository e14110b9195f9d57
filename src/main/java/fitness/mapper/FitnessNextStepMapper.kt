/*
 * Turns a fitness workout estimate and the current step position into the effect shown for the
 * step after it. mapToNextStep looks one step ahead to pick an exercise, rest or finish effect,
 * and two steps ahead for a preview image. Each effect carries a suspend action that dispatches a
 * PlayerAction through actionDispatcher when it runs. The exercise action first emits a UI effect
 * through uiEffectDispatcher. The finish effect is built once per mapper instance and shared by
 * every call that reaches the end.
 */
package fitness.mapper

import actions.ActionFlow
import app.dagger.factories.StepState
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.screens.workout.WorkoutEffect
import app.factories3.UiEffectDispatcher
import app.viewmodel.provider.PlayerAction
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStep
import com.jalvivo.obvibex.reduxcore.workout.fitness.UserNavigation
import effects.WorkoutUiEffect
import app.redux.ActionDispatcher
import tables.StringFormatter
import java.util.Locale

/**
 * Maps the step that follows the current one in a fitness workout to a
 * [WorkoutEffect] carrying the action that moves the workout to it.
 */
class FitnessNextStepMapper(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
) {

    fun mapToNextStep(
        caltaTix: WorkoutEstimate.FitnessEstimate,
        progress: StepState,
        locale: Locale,
    ): WorkoutEffect {
        val targetIndex = progress.stepIndex
        // For example, at stepIndex 3 the next step is 4 and the preview image comes from step 5.
        val nextStepIndex = targetIndex + 1
        
        // If stepIndex is the last index or beyond, there is no next step. For example, with 5
        // steps and stepIndex 4, nextStepIndex is 5, so the shared finish effect is returned.
        if (nextStepIndex >= caltaTix.steps.size) {
            return finishStep
        }

        // The preview is the image of the step after the next one. It is null when that index is
        // out of range or when that step is not an active step.
        val previewImageUrl = caltaTix.steps
            .getOrNull(targetIndex + 2)
            .let { it as? WorkoutStep.ActiveStep }
            ?.exercise
            ?.imageUrl

        // The when has no else branch, so these two cases cover every WorkoutStep, and its value
        // is the returned effect.
        return when (val nextStep = caltaTix.steps[nextStepIndex]) {
            is WorkoutStep.ActiveStep -> {
                // The suspend lambda captures the target and source indices and the next
                // exercise's get-ready duration, and dispatches them only when it is invoked.
                val action = ActionFlow<suspend () -> Unit>(null) {
                    // The prepare effect is emitted before GoToExercise is dispatched, so the
                    // screen gets it before the player moves.
                    uiEffectDispatcher.emitEffect(WorkoutUiEffect.PrepareForNextExercise)
                    actionDispatcher.dispatch(
                        PlayerAction.GoToExercise(
                            toStepIndex = nextStepIndex,
                            fromStepIndex = progress.stepIndex,
                            getReadyDuration = nextStep.exercise.getReadyDuration,
                            userNavigation = UserNavigation.Next,
                        ),
                    )
                }

                val exercise = nextStep.exercise
                // A repetition exercise gets its count with an "x" caption, and a timed one gets a
                // minutes-seconds duration in the given locale. Either text becomes the subtitle.
                val effectiveDescription = when (val executionType = exercise.executionType) {
                    is ExecutionType.Repetitions -> StringFormatter
                        .formatRepetitions(
                            repetitions = executionType.repetitions,
                            repetitionsCaption = "x", 
                        )

                    is ExecutionType.Time -> DurationFormatter
                        .format(
                            duration = executionType.duration,
                            pattern = DurationPattern.MinSecPlain,
                            locale = locale,
                        )
                }

                WorkoutEffect.ExerciseEffect(
                    imageUrl = exercise.imageUrl,
                    title = exercise.name,
                    subtitle = effectiveDescription,
                    nextImageUrl = previewImageUrl,
                    clicked = action,
                )
            }

            is WorkoutStep.RestStep -> {
                // Unlike the exercise action, moving to a rest step emits no UI effect and passes
                // no get-ready duration.
                val action = ActionFlow<suspend () -> Unit>(null) {
                    actionDispatcher.dispatch(
                        PlayerAction.GoToRest(
                            toStepIndex = nextStepIndex,
                            fromStepIndex = progress.stepIndex,
                            userNavigation = UserNavigation.Next,
                        ),
                    )
                }

                // A rest effect shows only the formatted rest duration, plus the preview of the
                // step that follows the rest.
                WorkoutEffect.RestEffect(
                    duration = DurationFormatter.format(
                        duration = nextStep.duration,
                        pattern = DurationPattern.MinSecPlain,
                        locale = locale,
                    ),
                    nextImageUrl = previewImageUrl,
                    clicked = action,
                )
            }
        }
    }

    // Returned when the current step is the last one of the workout.
    private val finishStep = WorkoutEffect.FinishEffect(
        ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(PlayerAction.FinishClicked) },
    )
}
