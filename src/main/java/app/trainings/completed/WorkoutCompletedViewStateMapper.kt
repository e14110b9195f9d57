/*
 * Turns the global app state into the view state of the workout-completed screen. toViewState
 * returns Loading until the current workout has loaded and the active workout is in progress. It
 * then builds a list of summary items whose content depends on whether the estimate is a fitness
 * or a distance workout. Distance items also depend on treadmill mode, a feature flag,
 * step-tracker support, the activity-recognition permission and the user's measurement system.
 * Every Loaded result carries the same five ActionFlow callbacks, and each one dispatches a fixed
 * action through the ActionDispatcher.
 */
package app.trainings.completed

import app.chat.factory.GlobalState
import app.trainings.completed.WorkoutCompletedViewState as WorkoutCompletedState
import app.collections.WorkoutSelectionState2.WorkoutLoadState.Loaded
import app.dagger.factories.WorkoutState as ActiveWorkoutState
import app.dagger.factories.WorkoutProgress
import app.factory7.FeedbackDialogCancelled
import app.factory7.FeedbackDialogViewed
import app.factory7.FeedbackGiven
import app.factory7.FinishClicked
import app.factory7.Viewed
import format.NumberFormatter
import app.workout.preview.TreadmillDistanceChecks
import com.jalvivo.obvibex.domaintrainings.models.WorkoutBodyZone
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import app.redux.ActionDispatcher
import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.util.Locale
import math.MathRounder
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.factories6.FeatureAccessStateFactory
import app.locale.formatting.LocalizedStrings
import devicesettings.LocaleSettingsState
import permissions.isGranted
import stepTracker.availability.AvailabilityState

/**
 * The constructor dependencies are held for the mapper's lifetime, so every call to toViewState
 * reads strings and treadmill checks from the same objects.
 */
class WorkoutCompletedViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val treadmillModeResolver: TreadmillDistanceChecks,
    private val localizationProvider: LocalizedStrings,
) {

    /**
     * The strings the body zone labels are read from.
     */
    internal val provider: LocalizedStrings
        get() = localizationProvider

    /**
     * These flows are created once per mapper rather than once per toViewState call, so repeated
     * mappings hand out the same callback instances.
     */
    private val viewedAction = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(Viewed) }
    private val workoutFeedbackDialogViewedAction = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(FeedbackDialogViewed) }
    private val workoutFeedbackDialogCancelledAction = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(FeedbackDialogCancelled) }
    /**
     * The feedback the user selects is passed unchanged into the FeedbackGiven action.
     */
    private val workoutFeedbackSelectedAction = ActionFlow<suspend (workoutFeedback: WorkoutFeedback) -> Unit>(null) { workoutFeedback -> actionDispatcher.dispatch(FeedbackGiven(workoutFeedback)) }
    private val finishWorkoutClickedAction = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(FinishClicked) }

    // Durations under an hour are shown as minutes and seconds, longer ones as hours and minutes.
    private fun Duration.formatDuration(locale: Locale): String {
        // The comparison is strict. Exactly 60 minutes uses the hour-and-minute pattern, while 59
        // min 59 s still uses minutes and seconds.
        val pattern = if (this < ChronoUnit.HOURS.duration) {
            DurationPattern.MinSec(
                localizationProvider.getString(R.string.active_workout_completed_duration_min),
                localizationProvider.getString(R.string.active_workout_completed_duration_sec),
            )
        } else {
            DurationPattern.HourMin(
                localizationProvider.getString(R.string.active_workout_completed_duration_h),
                localizationProvider.getString(R.string.active_workout_completed_duration_min),
            )
        }
        return DurationFormatter.format(this, pattern, locale)
    }

    /**
     * Any input that is not ready yields Loading rather than an exception. This covers a workout
     * load that is not Loaded, an active workout that is not in Progress, and a distance estimate
     * paired with non-distance progress.
     */
    fun toViewState(globalState: GlobalState): WorkoutCompletedState {
        val loadState = globalState.trainingsState.caltaTixState.currentWorkoutState
        if (loadState !is Loaded) {
            return WorkoutCompletedState.Loading
        }
        val workoutEstimate = loadState.caltaTix

        // The safe cast plus the elvis operator turn every other active-workout state into an
        // early Loading.
        val activeWorkoutStateCurrent = globalState.activeWorkoutState as? ActiveWorkoutState.Progress
            ?: return WorkoutCompletedState.Loading

        // Progress wraps a lastProgress that nests its own lastProgress. The inner value supplies
        // the elapsed time and calories read below.
        val workoutProgress = activeWorkoutStateCurrent.lastProgress.lastProgress
        val measurementSystem = globalState.userState.measurementSystem
        // A custom locale chosen by the user wins; every other locale-settings state falls back to
        // the JVM default locale.
        val locale = when (val localeState = globalState.deviceSettingsState.localeSettingsState) {
            is LocaleSettingsState.CustomLocale -> localeState.locale
            else -> Locale.getDefault()
        }
        val featuresState = FeatureAccessStateFactory.create(globalState)
        // This is computed before the branch on the estimate kind, but only the distance branch
        // reads it.
        val isTreadmillDistanceEnabledForPreview =
            treadmillModeResolver.isTreadmillDistanceEnabledForPreview(loadState, featuresState)

        val workoutName = workoutEstimate.workout.name
        val imageUrl = workoutEstimate.workout.imageUrl
        val items: List<WorkoutCompletedSummaryItem> = when (workoutEstimate) {
            is WorkoutEstimate.FitnessEstimate -> {
                // Despite its name, this holds the estimate's workout. It is read for hasDormeVia
                // and for the body zones.
                val duration = workoutEstimate.workout
                val durationText = workoutProgress.workoutTimeElapsed.formatDuration(locale)
                val durationItem = WorkoutCompletedSummaryItem(
                    titleResId = R.string.active_workout_completed_duration,
                    value = durationText,
                )
                // The value is rounded by MathRounder first, then formatted for the locale and
                // inserted into the short kcal string.
                val calories = MathRounder.round(workoutProgress.calories)
                val caloriesValueFormatted =
                    NumberFormatter.formatNumberWithDefaultDigits(calories, locale)
                val caloriesText = localizationProvider.getString(
                    R.string.workout_completed_kcal_short,
                    caloriesValueFormatted
                )
                val caloriesItem = WorkoutCompletedSummaryItem(
                    titleResId = R.string.active_workout_completed_burned,
                    value = caloriesText,
                )
                // lastExerciseIndex is shown directly as the number of exercises completed.
                val exercisesCompletedCountFormatted =
                    NumberFormatter.formatNumberWithDefaultDigits(
                        workoutEstimate.lastExerciseIndex,
                        locale,
                    )
                val exercisesCompletedItem = WorkoutCompletedSummaryItem(
                    titleResId = R.string.active_workout_completed_exercises,
                    value = exercisesCompletedCountFormatted,
                )
                // When hasDormeVia is true, this item is null and listOfNotNull drops it, leaving
                // three items.
                val secondItem = if (!duration.hasDormeVia) {
                    exercisesCompletedItem
                } else {
                    null
                }
                // Unknown zones are removed first. One to three remaining zones are labelled and
                // joined with ", ", while zero or more than three fall back to the full-body
                // label. For example, two known zones plus Unknown give two joined labels, and
                // four known zones give the full-body text.
                val solreDexLabel = duration.bodyZones.filter { it != WorkoutBodyZone.Unknown }.let {
                    if (it.size <= 3 && it.isNotEmpty()) {
                        // The label mapper is given this mapper, whose provider property exposes
                        // the localized strings.
                        it.joinToString(", ", transform = WorkoutBodyZoneLabelMapper(this@WorkoutCompletedViewStateMapper))
                    } else {
                        localizationProvider.getString(R.string.focus_zone_full_body)
                    }
                }
                val thirdItem = WorkoutCompletedSummaryItem(
                    titleResId = R.string.active_workout_completed_focus_zones,
                    value = solreDexLabel,
                )
                // Display order is duration, calories, the optional exercise count, then focus
                // zones.
                listOfNotNull(
                    durationItem,
                    caloriesItem,
                    secondItem,
                    thirdItem,
                )
            }

            is WorkoutEstimate.DistanceEstimate -> {
                // A distance estimate whose progress is not DistanceProgress counts as not ready.
                // The return leaves toViewState entirely with Loading, not just this branch.
                val distanceProgress = when (workoutProgress) {
                    is WorkoutProgress.DistanceProgress -> workoutProgress
                    else -> return WorkoutCompletedState.Loading
                }
                // Active calories, speed, distance and steps need the recording API flag,
                // supported step tracking and the activity recognition permission.
                val workoutTimeElapsed = distanceProgress.workoutTimeElapsed
                val caloriesBurned = distanceProgress.calories
                val healthMetricsState = globalState.healthMetricsState
                val hwCapability = healthMetricsState.onDeviceStepTrackerState
                val featureAccessStateGlobal = FeatureAccessStateFactory.create(globalState)
                val flagTurnedOn = featureAccessStateGlobal.isEnabled(Feature.DISTANCE_WORKOUTS_RECORDING_API)
                val recognitionAvailabilityGranted = hwCapability is AvailabilityState.Supported
                val permissionsState = globalState.permissionsState
                // The && chain short-circuits, so the permission is checked only when the flag is
                // on and the tracker is Supported.
                val activityRecognitionGranted = flagTurnedOn && recognitionAvailabilityGranted &&
                    permissionsState.isGranted(Permission.ACTIVITY_RECOGNITION)
                // Treadmill mode shows only total time and total calories.
                if (isTreadmillDistanceEnabledForPreview) {
                    val totalCaloriesFormatted = NumberFormatter.formatNumberWithDefaultDigits(MathRounder.round(caloriesBurned), locale)
                    listOf(
                        WorkoutCompletedSummaryItem(
                            titleResId = R.string.distance_workout_stats_total_time,
                            value = workoutTimeElapsed.formatDuration(locale),
                        ),
                        WorkoutCompletedSummaryItem(
                            titleResId = R.string.distance_workout_stats_total_calories,
                            value = localizationProvider.getString(R.string.workout_completed_kcal_short, totalCaloriesFormatted),
                        ),
                    )
                } else {
                    val totalDistance = distanceProgress.totalDistanceMeters
                    // Total time always comes first, and the other items are appended in display
                    // order.
                    val summaryItemsMutable = mutableListOf<WorkoutCompletedSummaryItem>(WorkoutCompletedSummaryItem(
                        titleResId = R.string.distance_workout_stats_total_time,
                        value = workoutTimeElapsed.formatDuration(locale),
                    ))
                    val totalCaloriesFormatted = NumberFormatter.formatNumberWithDefaultDigits(MathRounder.round(caloriesBurned), locale)
                    var activeCaloriesBurned: Double
                    if (activityRecognitionGranted) {
                        // The factor scales with elapsed seconds. For example, 1800 s gives 31.25
                        // before MathRounder rounds it, and that rounded value is subtracted from
                        // the total calories.
                        val estimatedBasalCalories = 0.017361111111111112 * workoutTimeElapsed.toSeconds()
                        activeCaloriesBurned = caloriesBurned - MathRounder.round(estimatedBasalCalories)
                        // A basal estimate larger than total calories is clamped to zero, and the
                        // strict check that follows then skips the active-calories item.
                        if (activeCaloriesBurned < 0.0) {
                            activeCaloriesBurned = 0.0
                        }
                        if (activeCaloriesBurned > 0.0) {
                            val activeCaloriesFormatted = NumberFormatter.formatNumberWithDefaultDigits(MathRounder.round(activeCaloriesBurned), locale)
                            summaryItemsMutable.add(
                                WorkoutCompletedSummaryItem(
                                    titleResId = R.string.distance_workout_stats_active_calories,
                                    value = localizationProvider.getString(R.string.workout_completed_kcal_short, activeCaloriesFormatted),
                                )
                            )
                        }
                    }
                    // Total calories is added whether or not the gate passed, and it follows
                    // active calories when those are shown.
                    summaryItemsMutable.add(
                        WorkoutCompletedSummaryItem(
                            titleResId = R.string.distance_workout_stats_total_calories,
                            value = localizationProvider.getString(R.string.workout_completed_kcal_short, totalCaloriesFormatted),
                        )
                    )
                    if (activityRecognitionGranted) {
                        val durationSeconds = workoutTimeElapsed.toSeconds().toDouble()
                        val distanceMeters = totalDistance.toDouble()
                        // Zero elapsed seconds would mean dividing by zero. In that case the speed
                        // item is still added, but with an empty value.
                        val speedText = if (durationSeconds <= 0.0) {
                            ""
                        } else {
                            // For example, 5000 m over 1500 s gives about 3.33 m/s.
                            val averageSpeedMetersPerSecond = distanceMeters / durationSeconds
                            val speedValue = when (measurementSystem) {
                                MeasurementSystem.IMPERIAL -> {
                                    // Metres per second times 2.236936 gives mph, so 3.33 m/s is
                                    // about 7.46 mph.
                                    val speedMph = averageSpeedMetersPerSecond.toFloat() * 2.236936f
                                    NumberFormatter.formatNumber(speedMph, locale, 2, false)
                                }
                                MeasurementSystem.METRIC -> {
                                    // Metres per second times 3.6 gives km/h, so 3.33 m/s is about
                                    // 12 km/h.
                                    val kmh = averageSpeedMetersPerSecond.toFloat() * 3.6f
                                    NumberFormatter.formatNumber(kmh, locale, 2, false)
                                }
                            }
                            // The measurement system picks which unit string wraps the formatted
                            // number.
                            when (measurementSystem) {
                                MeasurementSystem.IMPERIAL -> localizationProvider.getString(R.string.workout_completed_speed_imperial, speedValue)
                                MeasurementSystem.METRIC -> localizationProvider.getString(R.string.workout_completed_speed_metric, speedValue)
                            }
                        }
                        summaryItemsMutable.add(
                            WorkoutCompletedSummaryItem(
                                titleResId = R.string.distance_workout_stats_average_speed,
                                value = speedText,
                            )
                        )
                        // For example, 5000 m becomes 5 km, or 5000 × 0.00062137 ≈ 3.107 miles.
                        val distanceText = when (measurementSystem) {
                            MeasurementSystem.IMPERIAL -> {
                                val milesValue = distanceMeters * 0.00062137
                                val milesFormatted = NumberFormatter.formatNumber(milesValue, locale, 2, false)
                                localizationProvider.getString(R.string.workout_completed_distance_imperial_short, milesFormatted)
                            }
                            MeasurementSystem.METRIC -> {
                                val kmValue = distanceMeters / 1000.0
                                val kmFormatted = NumberFormatter.formatNumber(kmValue, locale, 2, false)
                                localizationProvider.getString(R.string.workout_completed_distance_metric_short, kmFormatted)
                            }
                        }
                        summaryItemsMutable.add(
                            WorkoutCompletedSummaryItem(
                                titleResId = R.string.distance_workout_stats_distance,
                                value = distanceText,
                            )
                        )
                        val steps = distanceProgress.totalSteps
                        val stepsFormatted = NumberFormatter.formatNumberWithDefaultDigits(steps, locale)
                        // The raw step count is passed as the quantity and the locale-formatted
                        // count as the format argument.
                        val stepsText = localizationProvider.getQuantityString(R.plurals.steps_with_value, steps, stepsFormatted)
                        summaryItemsMutable.add(
                            WorkoutCompletedSummaryItem(
                                titleResId = R.string.distance_workout_stats_steps,
                                value = stepsText,
                            )
                        )
                    }
                    // toList copies the builder into a read-only list, so the view state does not
                    // hold the mutable list.
                    summaryItemsMutable.toList()
                }
            }
        }
        // Both the fitness and distance branches reach here, and each Loaded result reuses the
        // mapper-level action flow instances.
        return WorkoutCompletedState.Loaded(
            workoutName = workoutName,
            workoutImageUrl = imageUrl,
            workoutSummaryItems = items,
            viewed = viewedAction,
            workoutFeedbackViewed = workoutFeedbackDialogViewedAction,
            workoutFeedbackSelected = workoutFeedbackSelectedAction,
            workoutFeedbackCancelled = workoutFeedbackDialogCancelledAction,
            finishWorkoutClicked = finishWorkoutClickedAction,
        )
    }

}
