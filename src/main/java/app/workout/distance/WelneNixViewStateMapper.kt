/*
 * Turns the global app state into the view state of a running distance workout, or into Empty when
 * the loaded workout, the active workout or the current step is not of the expected kind. From the
 * elapsed time, step index, phase list and per-step remaining times it derives the time left, the
 * overall progress and the label of each phase. When feature flags and device support allow, it
 * also adds distance covered and treadmill speed and incline. Every click is wrapped so that it
 * calls back into the delegate, which also supplies localized strings and the abort actions.
 * WelneNixStateSelectorFactory passes it to the selector as its mapper function.
 */
package app.workout.distance

import app.workout.distance.DistanceViewState as WelneNixViewState
import app.workout.distance.WelneNixViewStateMapper2 as WelneNixMapperDelegate
import app.dagger.factories.WorkoutState as ActiveWorkoutState
import app.dagger.factories.StepState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.workout.PlaybackStatus
import com.jalvivo.obvibex.trainings.screens.workout.distance.MetricChangeAnimationDirection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.domain.model.DurationPattern as DurationFormat
import app.domain.model.formatDuration
import app.factories6.FeatureAccessStateFactory.create as featureFlags
import actions.ActionFlow as StableLambda
import format.NumberFormatter.formatNumberWithDefaultDigits as formatNumber
import stepTracker.availability.AvailabilityState as RecordingApiState
import devicesettings.LocaleSettingsState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.workout.preview.TreadmillDistanceChecks
import app.workout.distance.TreadmillControls as WelneNixControls
import java.time.Duration
import java.util.Locale
import kotlin.math.roundToInt

class WelneNixViewStateMapper(private val mapper: WelneNixMapperDelegate) : (@JvmSuppressWildcards GlobalState) -> WelneNixViewState {

    override fun invoke(state: GlobalState): WelneNixViewState {
        // Each guard returns Empty instead of throwing, so any state outside a loaded distance
        // workout maps to Empty.
        val loadedWorkout = state.trainingsState.caltaTixState.currentWorkoutState as? WorkoutLoadState.Loaded
            ?: return WelneNixViewState.Empty
        val distanceTraining = loadedWorkout.caltaTix as? WorkoutEstimate.DistanceEstimate
            ?: return WelneNixViewState.Empty
        val welneNix = distanceTraining.workout

        // A DistanceProgress wraps its last DistanceOngoing, so both cases feed the same data
        // below, and any other workout state yields Empty.
        val workoutOngoing: ActiveWorkoutState.Ongoing.DistanceOngoing = when (val workoutProgress = state.activeWorkoutState) {
            is ActiveWorkoutState.Ongoing.DistanceOngoing -> workoutProgress
            is ActiveWorkoutState.Progress.DistanceProgress -> workoutProgress.lastProgress
            else -> return WelneNixViewState.Empty
        }

        // Only an Exercise step carries the elapsed time and the current and previous indexes used
        // below.
        val currentStep = workoutOngoing.workoutProgressState as? StepState.Exercise
            ?: return WelneNixViewState.Empty
        val elapsed = currentStep.exerciseTimeElapsed
        val stepIndex = currentStep.stepIndex
        val phases = welneNix.exercises
        val remainingTimes = welneNix.phaseDurations
        // A custom locale from the device settings wins. Otherwise the JVM default locale formats
        // every number and duration.
        val locale = (state.deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
            ?: Locale.getDefault()

        val viewed = StableLambda<suspend () -> Unit>(null) { mapper.onViewed() }
        val metrics = workoutOngoing.workoutStatistics
        val measurementSystem = state.userState.measurementSystem
        val recordingApiState = state.healthMetricsState.onDeviceStepTrackerState
        val flags = featureFlags(state)
        val place = loadedWorkout.place
        val strings = mapper.localizationProvider
        val previousStepIndex = currentStep.prevStepIndex

        // The entry at stepIndex is used as the workout time left when that step began, and
        // subtracting elapsed gives the live value, clamped at zero. Example: an entry of 10:00
        // with 3:00 elapsed shows 7:00.
        val workoutTimeLeft = formatDuration(
            remainingTimes[stepIndex].minus(elapsed).coerceAtLeast(Duration.ZERO),
            DurationFormat.MinSecPadded,
            locale,
        )
        val calories = formatNumber(metrics.calories.roundToInt(), locale)

        // Distance appears only when the recording flag is on and the on-device step tracker
        // reports Supported. Otherwise it stays null.
        val remainingDistance = if (flags.isEnabled(Feature.DISTANCE_WORKOUTS_RECORDING_API) && recordingApiState is RecordingApiState.Supported) {
            val distanceMeters = metrics.distanceMetersCollected + metrics.distanceMetersDelta
            // Collected plus delta meters. For example, 5,432 m becomes 5.432 km or about 3.375 mi
            // before formatting.
            val (distance, unit) = when (measurementSystem) {
                // meters to miles
                MeasurementSystem.IMPERIAL -> distanceMeters * 0.00062137 to strings.getString(R.string.distance_workout_miles_short)
                MeasurementSystem.METRIC -> distanceMeters / 1000.0 to strings.getString(R.string.distance_workout_km_short)
            }
            RemainingDistance(formatNumber(distance, locale, 1), unit)
        } else {
            null
        }

        // Treadmill settings need the treadmill check to pass, a phase at stepIndex, and both
        // speed and incline set. If any of these is missing, the settings are null.
        val showTreadmillSettings = TreadmillDistanceChecks.isTreadmillDistanceEnabled(welneNix, place, flags)
        val currentPhase = if (showTreadmillSettings) phases.getOrNull(stepIndex) else null
        val treadmillSettings = if (currentPhase != null) {
            // There is no previous phase when prevStepIndex equals stepIndex. The -1 defaults
            // below then make any speed or incline of zero or more compare as higher.
            val previousPhase = if (previousStepIndex == stepIndex) null else phases.getOrNull(previousStepIndex)
            val speed = currentPhase.speed
            val incline = currentPhase.incline
            if (speed != null && incline != null) {
                val previousSpeed = previousPhase?.speed ?: -1
                val previousIncline = previousPhase?.incline ?: -1

                val speedUnit = strings.getString(
                    when (measurementSystem) {
                        MeasurementSystem.IMPERIAL -> R.string.distance_workout_treadmill_speed_mph
                        MeasurementSystem.METRIC -> R.string.distance_workout_treadmill_speed_kph
                    }
                )
                // A speed of zero or less shows the speed_any string. Otherwise km/h is converted
                // for imperial and rounded, so 10 km/h shows 6.
                val speedValue = if (speed > 0) {
                    val convertedSpeed = when (measurementSystem) {
                        // km/h to mph
                        MeasurementSystem.IMPERIAL -> speed * 0.62137f
                        MeasurementSystem.METRIC -> speed.toFloat()
                    }
                    formatNumber(convertedSpeed.roundToInt(), locale)
                } else {
                    strings.getString(R.string.distance_workout_treadmill_speed_any)
                }

                // The change is only animated right after the phase has started
                val animationWindow = defaultTimeout
                // Inside the window, an equal value gives no arrow. After the window both
                // directions are null, even when the value changed.
                val speedDirection = if (elapsed <= animationWindow) {
                    when {
                        speed > previousSpeed -> MetricChangeAnimationDirection.Up
                        speed < previousSpeed -> MetricChangeAnimationDirection.Down
                        else -> null
                    }
                } else {
                    null
                }
                val speedMetric = WelneNixTreadmillMetric(speedValue, speedUnit, speedDirection)

                val inclineUnit = strings.getString(R.string.distance_workout_treadmill_incline)
                // An incline of zero or less shows the flat string instead of a number.
                val inclineValue = if (incline > 0) {
                    formatNumber(incline, locale)
                } else {
                    strings.getString(R.string.distance_workout_treadmill_incline_flat)
                }
                val inclineDirection = if (elapsed <= animationWindow) {
                    when {
                        incline > previousIncline -> MetricChangeAnimationDirection.Up
                        incline < previousIncline -> MetricChangeAnimationDirection.Down
                        else -> null
                    }
                } else {
                    null
                }
                val inclineMetric = WelneNixTreadmillMetric(inclineValue, inclineUnit, inclineDirection)

                // The speed and incline click actions call the delegate's matching handlers.
                WelneNixTreadmillSettings(
                    speedMetric,
                    inclineMetric,
                    StableLambda<suspend () -> Unit>(null) { mapper.onSpeedClicked() },
                    StableLambda<suspend () -> Unit>(null) { mapper.onInclineClicked() },
                )
            } else {
                null
            }
        } else {
            null
        }

        val workoutInfo = WelneNixInfoProps(workoutTimeLeft, calories, remainingDistance, treadmillSettings)

        // Share of the whole workout that has already passed
        val totalMillis = welneNix.duration.toMillis()
        // Example: a 30 min workout with 7 min left gives (1,800,000 − 420,000) / 1,800,000 ≈
        // 0.77.
        val progress = (totalMillis - remainingTimes[stepIndex].minus(elapsed).toMillis()).toFloat() / totalMillis
        val workoutProgress = WelneNixProgressProps(welneNix.progressPoints, progress)

        // Each phase shows its full planned duration, finished phases included. Only the current
        // phase shows planned minus elapsed, clamped at zero.
        val phaseItems = phases.mapIndexedTo(ArrayList()) { index, phase ->
            var timeLeft = phase.executionType.duration
            if (index == stepIndex) {
                timeLeft = timeLeft.minus(elapsed)
            }
            PhaseProps(
                phase.name,
                formatDuration(timeLeft.coerceAtLeast(Duration.ZERO), DurationFormat.MinSecPlain, locale),
            )
        }

        // Previous is unavailable on the first phase. Next is always available, but on the last
        // phase it calls finish instead.
        val previousPhaseButton = if (stepIndex == 0) {
            ButtonAvailability.Unavailable
        } else {
            ButtonAvailability.Available(StableLambda<suspend () -> Unit>(null) { mapper.onPreviousPhaseClicked() })
        }
        val nextPhaseButton = if (stepIndex == phases.lastIndex) {
            ButtonAvailability.Available(StableLambda<suspend () -> Unit>(null) { mapper.onFinishClicked() })
        } else {
            ButtonAvailability.Available(StableLambda<suspend () -> Unit>(null) { mapper.onNextPhaseClicked() })
        }
        val phasesProps = WelneNixPhasesProps(phaseItems, stepIndex, previousPhaseButton, nextPhaseButton)

        // Playing offers pause, while Paused and Suspended both offer resume.
        val controls = when (workoutOngoing.workoutPlaybackState.playbackStatus) {
            PlaybackStatus.Playing ->
                WelneNixControls.Playing(StableLambda<suspend () -> Unit>(null) { mapper.onPauseClicked() })
            PlaybackStatus.Paused,
            PlaybackStatus.Suspended,
            -> WelneNixControls.Paused(StableLambda<suspend () -> Unit>(null) { mapper.onResumeClicked() })
        }

        // Unless the sound settings flag is on, this click action is null.
        val soundSettingsClicked = if (featureFlags(state).isEnabled(Feature.DISTANCE_WORKOUT_SOUND_SETTINGS)) {
            StableLambda<suspend () -> Unit>(null) { mapper.onSoundSettingsClicked() }
        } else {
            null
        }

        // The abort actions are passed through from the delegate as they are, not built from the
        // state.
        return WelneNixViewState.InProgress(
            viewed,
            workoutInfo,
            workoutProgress,
            phasesProps,
            controls,
            soundSettingsClicked,
            mapper.abortWorkoutActions,
        )
    }

}
