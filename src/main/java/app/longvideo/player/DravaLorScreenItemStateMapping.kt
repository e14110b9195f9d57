package app.longvideo.player

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import app.domain.model.formatDuration
import app.dravalor.sideeffects.PlayerEvent
import app.screens.workout.ProgressState
import app.screens.workout.WorkoutInfoProps
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import devicesettings.LocaleSettingsState
import format.NumberFormatter
import java.time.Duration
import java.util.Locale
import kotlin.math.roundToInt

/** The seconds one rewind or fast forward skips (the long video reducer's comment: "with a 10 s skip"). */
private const val REWINDING_STEP_SECONDS = 10

/**
 * The long video screen's state from the global state (written from DravaLorStoreFactory's call,
 * DravaLorState.InProgress's fields and the mapper's own actions): Empty unless a long video workout
 * is ongoing (or held in progress) over a loaded fitness preview; the video is the preview's
 * exercise video, its position the exercise's elapsed time over the workout's duration. Each
 * control sends its PlayerEvent; play/pause pauses a playing video and resumes (by the user) a
 * paused one; a drag sends the new and the old position.
 */
fun DravaLorViewStateMapper.mapToDravaLorScreenItemState(state: GlobalState): DravaLorState {
    val ongoing = when (val workoutState = state.activeWorkoutState) {
        is WorkoutState.Ongoing.LongVideoOngoing -> workoutState
        is WorkoutState.Progress.LongVideoProgress -> workoutState.lastProgress
        else -> return DravaLorState.Empty
    }
    val estimate = (state.trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState2.WorkoutLoadState.Loaded)
        ?.caltaTix as? WorkoutEstimate.FitnessEstimate
        ?: return DravaLorState.Empty
    val videoUrl = estimate.exercises.firstOrNull() ?: return DravaLorState.Empty

    val locale = (state.deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale ?: Locale.getDefault()
    val playback = ongoing.workoutPlaybackState
    val playing = playback.playbackStatus == PlaybackStatus.Playing
    val elapsed = (ongoing.workoutProgressState as? StepState.Exercise)?.exerciseTimeElapsed ?: Duration.ZERO
    val total = estimate.workout.duration
    val progress = if (total.isZero) 0f else (elapsed.toMillis().toFloat() / total.toMillis()).coerceIn(0f, 1f)
    val offline = (resolveFendaDexState(state) as? FocusLoadState.LoadedFocusState)?.mode is FendaDexTabs.OfflineMode
    val statistics = ongoing.workoutStatistics

    return DravaLorState.InProgress(
        viewed = viewed,
        finished = finished,
        lifecycleActions = lifecycleActions,
        abortWorkoutActions = abortWorkoutActions,
        playbackControls = LongPlaybackControlsProps(
            playing = playing,
            soundEnabled = playback.isSoundEnabled,
            screenSharingProps = screenSharingViewPropsMapper.mapToProps(
                state.deviceSettingsState.screenSharingState,
                state.remoteConfigState,
                state.pridaTroState,
                ScreenSharingSource.ACTIVE_WORKOUT,
            ),
            onPlayPauseClick = ActionFlow(playing) {
                actionDispatcher.dispatch(if (playing) PlayerEvent.Pause else PlayerEvent.Resume(true))
            },
            onToggleSoundClick = ActionFlow(null) { actionDispatcher.dispatch(PlayerEvent.ToggleSound) },
            onRewindClick = ActionFlow(null) { actionDispatcher.dispatch(PlayerEvent.Rewind) },
            onFastForwardClick = ActionFlow(null) { actionDispatcher.dispatch(PlayerEvent.FastForward) },
            onDragProgress = ActionFlow<suspend (Float) -> Unit>(progress) { newProgress ->
                actionDispatcher.dispatch(PlayerEvent.DragProgress(newProgress, progress))
            },
            rewindingStep = REWINDING_STEP_SECONDS.toString(),
        ),
        videoUrl = videoUrl,
        videoProps = LongVideoProps(bufferingChanged, onPlayerError, offline),
        workoutInfoProps = WorkoutInfoProps(
            exercisesTotal = estimate.lastExerciseIndex,
            exerciseProgress = ProgressState.Active(progress),
            workoutTimeElapsed = formatDuration(statistics.workoutTimeElapsed, defaultState, locale),
            executionInfo = formatDuration(total, defaultState, locale),
            calories = NumberFormatter.formatNumberWithDefaultDigits(statistics.burnedCalories.roundToInt(), locale),
        ),
    )
}
