/*
 * Builds the rest-screen content from a fitness estimate, the current rest state and the locale
 * settings. It resolves the locale and computes the progress fraction and seconds left. It then
 * formats the timer and asks the previous-step and next-step mappers for the two controls. The
 * viewed, lifecycle and abort flows are built once per mapper and reused on every call, and each
 * dispatches one fixed action.
 */
package fitness.mapper

import app.actions3.AbortWorkoutActions
import app.actions3.LifecycleActions
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import actions.ActionFlow
import app.locale.formatting.LocalizedStrings
import app.dagger.factories.StepState
import app.redux.ActionDispatcher
import app.screens.workout.WorkoutStep as FitnessViewState
import app.screens.workout.WorkoutControl
import app.viewmodel.provider.Cancelled as CancelledAction
import app.viewmodel.provider.Confirmed as ConfirmedAction
import app.viewmodel.provider.PlayerAction
import app.viewmodel.provider.Viewed as ViewedAction
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate.FitnessEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStep
import devicesettings.LocaleSettingsState
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.util.Locale

public class RestViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val previousStepMapper: PreviousStepMapper,
    private val nextStepMapper: FitnessNextStepMapper,
    private val localizationProvider: LocalizedStrings,
) {

    private val viewedAction = ActionFlow<suspend () -> Unit>(dependsOn = null) { actionDispatcher.dispatch(PlayerAction.Viewed) }

    private val lifecycleActions = LifecycleActions(
        onPause = ActionFlow(dependsOn = null) { actionDispatcher.dispatch(PlayerAction.Suspend) },
        onResume = ActionFlow(dependsOn = null) { actionDispatcher.dispatch(PlayerAction.Resume(false)) },
    )

    private val abortWorkoutActions = AbortWorkoutActions(
        viewed = ActionFlow(dependsOn = null) { actionDispatcher.dispatch(ViewedAction) },
        confirmed = ActionFlow(dependsOn = null) { actionDispatcher.dispatch(ConfirmedAction) },
        cancelled = ActionFlow(dependsOn = null) { actionDispatcher.dispatch(CancelledAction) },
    )

    fun mapToRestViewState(
        caltaTix: FitnessEstimate,
        progress: StepState.Rest,
        localeSettingsState: LocaleSettingsState,
    ): FitnessViewState.Content.Rest {
        // A custom locale wins; any other settings state falls back to the JVM default locale.
        val currentLocale = localeSettingsState.takeIf { it is LocaleSettingsState.CustomLocale }
            ?.let { (it as LocaleSettingsState.CustomLocale).locale }
            ?: Locale.getDefault()

        val steps = caltaTix.steps
        val elapsedTime = progress.restTimeElapsed
        // The current step must be a RestStep; the total includes extra time already added.
        val restTime = ((steps[progress.stepIndex] as WorkoutStep.RestStep).duration + progress.extraTime)
        val progression = elapsedTime.toMillis().toFloat() / restTime.toMillis()
        // For example, 30s elapsed of 120s gives 0.25; an overrun past the total is held at 1.0.
        val restProgress = progression.coerceIn(0.0f, 1.0f)
        // For example, 90s total with 30.4s elapsed leaves 59.6s, truncated to 59s; an overrun is
        // clamped to zero rather than shown negative.
        val secondsLeft = (restTime - elapsedTime).truncatedTo(ChronoUnit.SECONDS).coerceAtLeast(Duration.ZERO)

        val timerInfo = DurationFormatter.formatDuration(secondsLeft, DurationPattern.MinSecPadded, currentLocale)

        val exercises = caltaTix.exercises
        // Passing a Rest state sends the previous-step mapper down its Rest branch, which returns
        // ExtraTime; the cast below relies on that.
        val previousStepAction = previousStepMapper.mapToPreviousStep(caltaTix, progress)

        val nextStep = nextStepMapper.mapToNextStep(
            caltaTix = caltaTix,
            progress = progress,
            locale = currentLocale,
        )

        // The formatter output is used as the format string, with the pattern passed as its only
        // argument.
        val timer = String.format(currentLocale, timerInfo, *arrayOf<Any>(DurationPattern.MinSecPadded))

        return FitnessViewState.Content.Rest(
            viewed = viewedAction,
            lifecycleActions = lifecycleActions,
            abortWorkoutActions = abortWorkoutActions,
            playlistUrls = exercises,
            previousStep = previousStepAction as WorkoutControl.ExtraTime,
            nextStep = nextStep,
            timeLeft = timer,
            progress = restProgress,
        )
    }
}
