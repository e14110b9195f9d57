/*
 * Turns an ongoing fitness workout state into the screen content for its current step. For an
 * exercise step it reads statistics, playback status, focus mode, the design type and
 * screen-sharing inputs, then builds progress info, control buttons, a video overlay and the
 * finished exercise content. Every click handler is an ActionFlow lambda that calls back into the
 * exercise mapper, so the result holds no logic of its own. Rest steps are passed whole to the
 * rest mapper. One locale, either the custom setting or the JVM default, drives all number and
 * duration formatting.
 */
package fitness.mapper

import actions.ActionFlow
import app.collections.AudioSettingsState
import app.domain.model.DurationPattern
import app.domain.model.format3 as format
import kotlin.math.roundToInt as round
import app.ranges.Ranges
import app.remoteconfig2.RemoteConfigState
import app.screens.workout.ControlButton
import app.screens.workout.FullscreenControl
import app.screens.workout.PlayPauseControl
import app.screens.workout.ProgressState
import app.screens.workout.VideoOverlayState
import app.screens.workout.VideoProps
import app.screens.workout.WorkoutControls
import app.screens.workout.WorkoutInfoProps
import app.screens.workout.WorkoutStep
import app.screensharing.ScreenSharingPropsMapper
import app.di.factory4.PridaTroState
import app.dagger.factories.PlayerState2 as PlayerState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import com.jalvivo.obvibex.domaintrainings.models.ExecutionType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStep as TrainingStep
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessDesignType
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import devicesettings.WorkoutLocaleState
import format.NumberFormatter.formatNumberWithDefaultDigits
import java.time.Duration
import java.util.Locale

/**
 * Holds only its four collaborating mappers and keeps no state, so each call to map depends only
 * on its arguments.
 */
internal class ActiveWorkoutStateMapper(
    private val exerciseViewStateMapper: FitnessExerciseViewStateMapper,
    private val restViewStateMapper: RestViewStateMapper,
    private val fitnessWorkoutDesignTypeMapper: FitnessWorkoutDesignTypeMapper,
    private val screenSharingPropsMapper: ScreenSharingPropsMapper,
) {

    /**
     * Precondition: in the exercise branch, the step at the progress state's stepIndex must be an
     * active step, or an IllegalStateException is thrown naming the step index and workout id.
     */
    fun map(
        ongoingState: WorkoutState.Ongoing.FitnessOngoing,
        trainingInfo: WorkoutEstimate.FitnessEstimate,
        soundsState: AudioSettingsState.Loaded,
        isFullscreenEnabled: Boolean,
        focusState: FocusLoadState,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState,
        workoutLocaleState: WorkoutLocaleState,
        localeSettingsState: LocaleSettingsState,
    ): WorkoutStep.Content {
        // The exercise branch builds and returns the content inline, and the rest branch returns
        // the rest mapper's result directly, so map has no shared exit path.
        when (val progressState = ongoingState.workoutProgressState) {
            is StepState.Exercise -> {
                val stats = ongoingState.workoutStatistics
                val workoutPlaybackState = ongoingState.workoutPlaybackState
                // A focus state that is not loaded gives a null mode, which later makes the
                // video's offline flag false.
                val focusMode = (focusState as? FocusLoadState.LoadedFocusState)?.mode
                val screenSharingProps = screenSharingPropsMapper.mapToProps(
                    screenSharingState = workoutLocaleState,
                    remoteConfigState = remoteConfigState,
                    pridaTroState = pridaTroState,
                    source = ScreenSharingSource.ACTIVE_WORKOUT,
                )
                // The design type is read once and used in three places: progress style, overlay
                // wording and play/pause behaviour.
                val workoutDesignType = fitnessWorkoutDesignTypeMapper.map(remoteConfigState, pridaTroState)
                val training = trainingInfo.workout
                val settings = training.workoutSettings
                val steps = trainingInfo.steps
                val stepIndex = progressState.stepIndex
                val exerciseTimeElapsed = progressState.exerciseTimeElapsed
                val exercises = trainingInfo.exercises
                // The last exercise index is what the info panel shows as the exercise total.
                val lastStepIndex = trainingInfo.lastExerciseIndex
                // The safe cast plus error turns a rest or other non-active step at this index
                // into a descriptive failure rather than a ClassCastException.
                val stepModel = steps[stepIndex] as? TrainingStep.ActiveStep
                    ?: error("Invalid step type for step index $stepIndex in workout ${training.id}")
                val exercise = stepModel.exercise
                // exerciseNumber, not stepIndex, selects the video and is the base of the progress
                // value, because rest steps sit between exercises in the step list.
                val exerciseIndex = stepModel.exerciseNumber

                // Only a CustomLocale setting overrides the JVM default locale.
                val locale = (localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
                    ?: Locale.getDefault()

                val isNewDesign = workoutDesignType == FitnessDesignType.Redesign
                // Progress is Active when elapsed time is positive, and always Active outside the
                // redesign. The value is exerciseIndex plus the fraction of a timed exercise done.
                // Example: index 2, 30 s duration, 15 s elapsed gives 2.5; repetitions add 0. In
                // the old design a negative elapsed time coerces the fraction to 0. In the
                // redesign a countdown gives NextUp: with a 10 s get-ready duration and −4 s
                // elapsed, 4000/10000 gives 0.4.
                val workoutInfoProps = WorkoutInfoProps(
                    exercisesTotal = lastStepIndex,
                    exerciseProgress = when {
                        // A positive elapsed time means the exercise itself is running
                        !exerciseTimeElapsed.isNegative && !exerciseTimeElapsed.isZero ||
                            workoutDesignType != FitnessDesignType.Redesign -> ProgressState.Active(
                            value = exerciseIndex + when (val executionType = exercise.executionType) {
                                is ExecutionType.Repetitions -> 0F
                                is ExecutionType.Time -> executionType.duration.toMillis()
                                    .let { exerciseTimeElapsed.toMillis().toFloat() / it }
                                    .coerceIn(0F, 1F)
                            }
                        )
                        else -> ProgressState.NextUp(
                            value = progressState.getReadyDuration.toMillis()
                                .let { exerciseTimeElapsed.abs().toMillis().toFloat() / it }
                                .coerceIn(0F, 1F),
                            stepIndex = stepIndex,
                        )
                    },
                    workoutTimeElapsed = stats.workoutTimeElapsed
                        .format(DurationPattern.MinSecPadded, locale = locale),
                    executionInfo = exerciseViewStateMapper.executionInfoMapper.formatRemainingTime(
                        exercise = exercise,
                        timeElapsed = exerciseTimeElapsed,
                    ),
                    calories = formatNumberWithDefaultDigits(
                        number = stats.burnedCalories.round(),
                        locale = locale,
                    ),
                )

                // Fullscreen toggling is offered only when enabled and the workout is not
                // landscape-only; enter and exit call different mapper hooks.
                val fullscreenControl = when {
                    isFullscreenEnabled && !settings.landscapeOnly -> {
                        FullscreenControl(
                            onEnterClick = ActionFlow(null) {
                                exerciseViewStateMapper.fullscreenControlDispatch()
                            },
                            onExitClick = ActionFlow(null) {
                                exerciseViewStateMapper.fullscreenControlShow()
                            },
                        )
                    }
                    else -> null
                }
                // Workouts flagged noMusic get a mute toggle showing whether embedded sounds are
                // on; others get a settings button whose isViewed flag marks whether sound
                // settings were discovered.
                val controlButton = when {
                    settings.noMusic -> ControlButton.MuteButton(
                        clicked = ActionFlow(null) {
                            exerciseViewStateMapper.soundControlToggle()
                        },
                        soundEnabled = soundsState.embeddedSoundsEnabled,
                    )
                    else -> ControlButton.SettingsButton(
                        clicked = ActionFlow(null) {
                            exerciseViewStateMapper.soundControlSettings()
                        },
                        isViewed = soundsState.soundSettingsDiscovered,
                    )
                }
                // Player state is checked before timing, so buffering or an error overlay hides
                // any get-ready, go or tip overlay.
                val playerState = workoutPlaybackState.playerState
                // Branch order matters: the get-ready branch captures zero elapsed time, so the Go
                // branch below only ever sees times above zero.
                val overlayState = when {
                    playerState is PlayerState.Buffering ->
                        VideoOverlayState.Buffering
                    playerState is PlayerState.Error ->
                        VideoOverlayState.Error(
                            errorType = playerState.code,
                        )
                    // Zero or negative elapsed time means the get-ready countdown is still running
                    exerciseTimeElapsed.isNegative || exerciseTimeElapsed.isZero ->
                        VideoOverlayState.GetReady(
                            timerText = when {
                                // In the redesign every step after the first shows the next-up
                                // string rather than get-ready, and the redesign uppercases the
                                // text in the chosen locale.
                                isNewDesign && stepIndex > 0 -> exerciseViewStateMapper.videoOverlayMapper.localizationProvider.getString(R.string.workout_next_up)
                                else -> exerciseViewStateMapper.videoOverlayMapper.localizationProvider.getString(R.string.active_workout_fitness_exercise_get_ready)
                            }.let {
                                when {
                                    isNewDesign -> it.uppercase(locale)
                                    else -> it
                                }
                            },
                            timeLeft = exerciseTimeElapsed.abs()
                                .coerceAtLeast(Duration.ZERO)
                                .format(DurationPattern.MinSecPadded, locale = locale),
                        )
                    // Go covers the first 1.5 s of the exercise, so 1200 ms elapsed shows Go and
                    // 1600 ms falls through to the later checks.
                    exerciseTimeElapsed >= Duration.ZERO &&
                        exerciseTimeElapsed <= Duration.ofMillis(1_500) ->
                        VideoOverlayState.Go
                    // The tip appears only on the first timed step, and only while elapsed time is
                    // within the 60 s to 63 s range. A negative firstTimedStepIndex turns this
                    // check off.
                    trainingInfo.firstTimedStepIndex >= 0 &&
                        stepIndex == trainingInfo.firstTimedStepIndex &&
                            exerciseTimeElapsed in Ranges.of(
                                start = Duration.ofSeconds(60),
                                end = Duration.ofSeconds(63),
                            )
                    -> VideoOverlayState.RepetitionExerciseTip
                    else ->
                        VideoOverlayState.None
                }

                // The previous-step and next-step mappers get the same estimate and progress
                // state, so both sides stay aligned with the current step index.
                return WorkoutStep.Content.Exercise(
                    viewed = exerciseViewStateMapper.viewed,
                    lifecycleActions = exerciseViewStateMapper.lifecycleActions,
                    abortWorkoutActions = exerciseViewStateMapper.abortWorkoutActions,
                    playlistUrls = exercises,
                    previousStep = exerciseViewStateMapper.previousStepMapper.mapToPreviousStep(
                        caltaTix = trainingInfo,
                        progress = progressState,
                    ),
                    nextStep = exerciseViewStateMapper.nextStepMapper.mapToNextStep(
                        caltaTix = trainingInfo,
                        progress = progressState,
                        locale = locale,
                    ),
                    videoProps = VideoProps(
                        videoIndex = exerciseIndex,
                        videoCropAllowed = !settings.landscapeOnly,
                        offline = focusMode is FendaDexTabs.OfflineMode,
                        bufferingChanged = exerciseViewStateMapper.bufferingChanged,
                        onPlayerError = exerciseViewStateMapper.onPlayerError,
                        onQualitySetup = exerciseViewStateMapper.onQualitySetup,
                        onQualityChanged = exerciseViewStateMapper.onQualityChanged,
                    ),
                    workoutInfoProps = workoutInfoProps,
                    controls = WorkoutControls(
                        playPauseControl = PlayPauseControl(
                            onClick = ActionFlow(null) {
                                // The lambda captures the playback state as it was at mapping
                                // time, so a click acts on that snapshot; the redesign also asks
                                // for controls to be shown.
                                exerciseViewStateMapper.workoutControlsStatusUpdate(
                                    playbackState = workoutPlaybackState,
                                    showControls = isNewDesign,
                                )
                            },
                            playing = workoutPlaybackState.playbackStatus == PlaybackStatus.Playing,
                        ),
                        fullscreenControl = fullscreenControl,
                        soundControl = controlButton,
                        screenSharingControl = screenSharingProps
                    ),
                    videoOverlayViewed = ActionFlow(null) {
                        // Reporting that the overlay was viewed triggers a view-state refresh in
                        // the exercise mapper, which can lead to a fresh call to this mapper.
                        exerciseViewStateMapper.viewStateRefresh()
                    },
                    videoOverlay = overlayState,
                    isNewDesign = isNewDesign,
                )
            }

            is StepState.Rest -> return restViewStateMapper.mapToRestViewState(
                caltaTix = trainingInfo,
                progress = progressState,
                localeSettingsState = localeSettingsState
            )
        }
    }
}
