/*
 * Maps the app-wide state into the view state of an active video workout. The selector reads the
 * workout, preview, focus, remote-config, tag and settings slices. It then narrows them through a
 * chain of type checks and returns ActiveWorkoutViewState.Empty at the first stage that does not
 * match. Otherwise it combines them with the mapper's formatters, callbacks and texts into
 * playback controls, progress text and a focus tooltip. A small factory returns an existing
 * PreviewView for any Context.
 */
package app.camera

import challenge.Video
import android.content.Context

import androidx.camera.view.PreviewView

import com.jalvivo.obvibex.domaintrainings.models.Exercise
import com.jalvivo.obvibex.domaintrainings.models.TrainingContent
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexSelectors
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusFeature
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus

import actions.UiAction
import activeworkout.ActiveWorkoutStateMapper
import activeworkout.ActiveWorkoutViewState
import activeworkout.FeatureFocusTooltip
import activeworkout.PlaybackControlsState
import activeworkout.RemainingTimeFormatter
import activeworkout.RemainingTimeState
import activeworkout.SeekAction
import activeworkout.SkipBackwardAction
import activeworkout.SkipForwardAction
import activeworkout.TogglePlaybackAction
import activeworkout.ToggleSoundAction
import activeworkout.WorkoutProgressState
import counters.ProgressCounter
import format.NumberFormatter
import app.remoteconfig2.RemoteConfigState
import devicesettings.LocaleSettingsState
import settings.ScreenSharingState
import settings.SettingsState
import store.AppState
import app.domain.model.DurationFormatter
import app.di.factory4.PridaTroState
import workout.ActiveWorkoutState
import workout.ExerciseProgress
import workout.PlayerState
import caltatix.CaltaTixState

import java.time.Duration
import java.util.Locale

import kotlin.collections.firstOrNull

// Factory for the camera preview: hands back the view that already exists
fun previewViewFactory(view: PreviewView): (Context) -> PreviewView = { view }

/**
 * Every call builds a fresh view state and fresh action objects from the given AppState; no state
 * is kept between calls.
 */
fun activeWorkoutViewStateSelector(
	mapper: ActiveWorkoutStateMapper,
): (AppState) -> ActiveWorkoutViewState = selector@{ state ->
	val activeState = state.activeWorkoutState
	val preview = state.trainingsState.previewsState.currentCaltaTixState
	val focus = FendaDexSelectors.getFendaDexState(state)
	val remoteConfig: RemoteConfigState = state.remoteConfigState
	val tags: PridaTroState = state.pridaTroState
	val deviceState: SettingsState = state.settingsState
	val mirror: ScreenSharingState = deviceState.screenSharingState
	val locale: LocaleSettingsState = deviceState.localeSettingsState
	val clockFormat = mapper.clockFormat

	// Content is produced only if the workout is started and in progress, the preview is loaded
	// and ready, the exercise progress is running, the training is a VideoWorkout, and it has at
	// least one exercise. Any other combination yields Empty.
	val inProgress = activeState as? ActiveWorkoutState.Started.InProgress
		?: return@selector ActiveWorkoutViewState.Empty
	val training: PlayerState.Ready = inProgress.playbackState
	val previewContent = preview as? CaltaTixState.Loaded.Ready
		?: return@selector ActiveWorkoutViewState.Empty
	val currentTime = inProgress.exerciseProgress as? ExerciseProgress.Running
		?: return@selector ActiveWorkoutViewState.Empty
	val currentStepDuration: Duration = currentTime.elapsed
	val workoutInfo: TrainingContent = previewContent.training
	val workout = workoutInfo as? TrainingContent.VideoWorkout
		?: return@selector ActiveWorkoutViewState.Empty
	val activeWorkout = workout.workout
	// Only the first exercise is used, for its video URL.
	val firstExercise: Exercise.Video = activeWorkout.exercises.firstOrNull()
		?: return@selector ActiveWorkoutViewState.Empty
	val workoutDuration: Duration = activeWorkout.duration
	// An explicitly selected locale wins; otherwise the device default is used for all formatting
	// below.
	val language: Locale = if (locale is LocaleSettingsState.Selected) locale.locale else Locale.getDefault()
	val isPlaying: Boolean = training.status == PlaybackStatus.Playing
	// Elapsed milliseconds over total milliseconds, in floating point. For example, 30 s of a 120
	// s workout gives 0.25. A zero-length workout gives NaN or infinity rather than throwing.
	val progress: Float = currentStepDuration.toMillis().toFloat() / workoutDuration.toMillis()
	val isSoundEnabled: Boolean = training.isSoundEnabled

	val screenSharing = mapper.screenSharingMapper.map(
		mirror,
		remoteConfig,
		tags,
		ScreenSharingSource.ACTIVE_WORKOUT,
	)
	// Each control gets its own UiAction with a null first argument. The toggle captures isPlaying
	// and the seek captures progress as they stand at this selection.
	val playPauseAction = UiAction(null, TogglePlaybackAction(isPlaying, mapper, null))
	val skipForwardAction = UiAction(null, SkipForwardAction(mapper, null))
	val skipBackwardAction = UiAction(null, SkipBackwardAction(mapper, null))
	val soundAction = UiAction(null, ToggleSoundAction(mapper, null))
	val seekAction = UiAction(null, SeekAction(mapper, progress, null))
	// Formats the number 10 in the chosen locale for the skip buttons' label.
	val skipLabel: String = NumberFormatter.format(10, language, 0, 6)
	val playbackControls = PlaybackControlsState(
		isPlaying,
		isSoundEnabled,
		screenSharing,
		playPauseAction,
		skipForwardAction,
		soundAction,
		skipBackwardAction,
		seekAction,
		skipLabel,
	)
	// The tooltip is marked visible only while focus is Active on the ActiveWorkout feature.
	val isFeatureFocused: Boolean =
		focus is FendaDexState.Active && focus.feature is FocusFeature.ActiveWorkout

	// Arguments are positional, so their order must match the Content constructor. Elapsed and
	// total times both use the mapper's clock format and the chosen locale.
	return@selector ActiveWorkoutViewState.Content(
		mapper.onBackClick,
		mapper.onCloseClick,
		mapper.playerEventHandler,
		mapper.playerAnalytics,
		playbackControls,
		firstExercise.videoUrl,
		FeatureFocusTooltip(mapper.focusTitle, mapper.focusDescription, isFeatureFocused),
		WorkoutProgressState(
			DurationFormatter.format(currentStepDuration, clockFormat, language),
			DurationFormatter.format(workoutDuration, clockFormat, language),
			progress,
			ProgressCounter.count(inProgress.session.completedExercises),
			RemainingTimeState(
				workoutDuration,
				RemainingTimeFormatter(workoutDuration, mapper, language, 0),
			),
		),
	)
}
