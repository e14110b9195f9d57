package app.analytics.payload

import app.analytics.training.EquipmentShopBannerViewEvent
import app.analytics.training.EquipmentShopTapEvent
import app.analytics.training.ExerciseOpenTapEvent
import app.analytics.training.DalbeFenCloseTapEvent
import app.analytics.training.DalbeFenTapEvent
import app.analytics.training.PhysicalActivityAllowNextTapEvent
import app.analytics.training.PhysicalActivityAllowTapEvent
import app.analytics.training.ScreenMirrorTapEvent
import app.analytics.training.ScreenMirrorTooltipTapEvent
import app.analytics.training.ScreenMirrorTooltipViewEvent
import app.analytics.training.WorkoutsPreviewViewEvent
import app.analytics.training.WorkoutStartTapEvent
import app.collections.WorkoutSource
import app.workout.model.WorkoutOrigin
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource
import math.MathRounder

/**
 * Turns workout-screen payloads into analytics events. Every method first checks isEditable on the
 * collection details source. The preview, health-notice, permission and screen-mirror methods then
 * log nothing. The equipment-shop and start methods log the shorter app.insights2 event instead.
 */
class WorkoutAnalyticsTracker(
    private val analytics: WorkoutAnalytics,
) {

    fun trackWorkoutCompleted(payload: AnalyticsPayload.OpenExercisePayload) {
        // When isEditable is true this evaluates to null and the log call below is skipped, so an
        // editable source sends no event at all.
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionDetailsSource)) {
                null
            } else {
                // Ids that don't fit the origin become empty strings rather than null. A
                // collection workout sends programId "", and a program workout sends collectionId
                // "".
                ExerciseOpenTapEvent(
                    screenName = if (it.isShortPreview) "workouts_short_preview" else "workouts_preview",
                    programId = (it.origin as? WorkoutOrigin.FromProgram)?.key.orEmpty(),
                    workoutTitle = analytics.trainingNameMapper.getTrainingTitle(it.trainingType, it.title),
                    workoutName = it.workoutName,
                    workoutId = it.workoutId.toString(),
                    collectionId = (it.origin as? WorkoutOrigin.FromCollection)?.collectionId?.toString().orEmpty(),
                    workoutType = if (it.isLongWorkout) "long_workout" else "regular_workout",
                    exerciseType = it.exerciseType,
                    exerciseId = it.exerciseId.toString()
                )
            }
        }

        // Logs only when an event was built above.
        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackRatingSelected(payload: AnalyticsPayload.DalbeFenCloseTapPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionDetailsSource)) {
                null
            } else {
                // A missing current day is sent as the string "none", not as an empty string.
                DalbeFenCloseTapEvent(
                    currentDay = it.currentDay?.toString() ?: "none",
                    workoutId = it.workoutId,
                    workoutName = it.workoutName.orEmpty(),
                    workoutTitle = it.workoutTitle.orEmpty(),
                    collectionId = it.collectionId,
                )
            }
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackFeedbackSelected(payload: AnalyticsPayload.DalbeFenTapPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionDetailsSource)) {
                null
            } else {
                DalbeFenTapEvent(
                    currentDay = it.currentDay?.toString() ?: "none",
                    workoutId = it.workoutId,
                    workoutName = it.workoutName.orEmpty(),
                    workoutTitle = it.workoutTitle.orEmpty(),
                    collectionId = it.collectionId,
                )
            }
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackPermissionResponse(
        source: WorkoutSource,
        allowed: Boolean,
        collectionDetailsSource: CollectionDetailsSource?
    ) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // Answers here are "allow" and "not_now". The popup event below uses "yes" and "no".
            PhysicalActivityAllowNextTapEvent(
                screenName = PHYSICAL_ACTIVITY_SCREEN_NAME,
                programId = analytics.getPlanId(source),
                answer = if (allowed) "allow" else "not_now",
            )
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackPopupResponse(
        source: WorkoutSource,
        allowed: Boolean,
        collectionDetailsSource: CollectionDetailsSource?
    ) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // Uses the same screen name and plan id as the permission event, but the answer is
            // "yes" or "no" and source is always "popup".
            PhysicalActivityAllowTapEvent(
                screenName = PHYSICAL_ACTIVITY_SCREEN_NAME,
                programId = analytics.getPlanId(source),
                answer = if (allowed) "yes" else "no",
                source = "popup"
            )
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackScreenOpened(payload: AnalyticsPayload.ScreenMirrorTapPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionDetailsSource)) {
                null
            } else {
                // This when has no else branch, so a new ScreenSharingSource value will not
                // compile until it gets a screen name here.
                ScreenMirrorTapEvent(
                    screenName = when (it.sharingSource) {
                        ScreenSharingSource.WORKOUT_PREVIEW -> "workouts_preview"
                        ScreenSharingSource.ACTIVE_WORKOUT -> "workout"
                    },
                    workoutType = if (it.isLongWorkout) "long_workout" else "regular_workout",
                    trainingPlan = it.trainingType.analyticsName,
                    size = it.size,
                )
            }
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackGotItClicked(gotIt: Boolean, collectionDetailsSource: CollectionDetailsSource?) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            ScreenMirrorTooltipTapEvent(
                action = if (gotIt) "got_it" else "close",
            )
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackDismissed(collectionDetailsSource: CollectionDetailsSource?) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // Referenced without arguments, so the same event value is logged on every call.
            ScreenMirrorTooltipViewEvent
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackPreviewSettings(payload: AnalyticsPayload.CaltaTixViewedPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionDetailsSource)) {
                null
            } else {
                // trainingPlan text comes from formatDescription on the collection details source,
                // not from trainingType.
                WorkoutsPreviewViewEvent(
                    screenName = if (it.isShortPreview) "workouts_short_preview" else "workouts_preview",
                    workoutTitle = it.workoutTitle.orEmpty(),
                    workoutName = it.workoutName,
                    trainingPlan = analytics.trainingsSourceMapper.formatDescription(it.collectionDetailsSource, it.trainingPlan),
                    workoutId = it.workoutId.toString(),
                    screenMirroring = if (it.hasScreenMirroring) "yes" else "no"
                )
            }
        }

        training?.let { analytics.analytics.log(it, null) }
    }

    fun trackEquipmentShopBannerViewed(payload: AnalyticsPayload.EquipmentShopBannerViewedPayload) {
        // Inside with(payload), type, kit and the workout fields are payload properties. The
        // insights2 variant leaves out screenName and the challenge fields.
        val event = with(payload) {
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) {
                app.insights2.EquipmentShopBannerViewEvent(
                    type = type,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId,
                    workoutName = workoutName.orEmpty(),
                )
            } else {
                EquipmentShopBannerViewEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    type = type,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId,
                    workoutName = workoutName.orEmpty(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    challengeDay = challengeDay,
                )
            }
        }

        analytics.analytics.log(event, null)
    }

    fun trackCaltaTixOpened(payload: AnalyticsPayload.PromoEquipmentShopBannerViewedPayload) {
        val event = with(payload) {
            // toKitPair splits the workout kit into two parts. The first part fills the event's
            // type field and the second fills kit.
            val (machine, kit) = WorkoutAnalytics.toKitPair(workoutKit)
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) {
                app.insights2.EquipmentShopBannerViewEvent(
                    type = machine,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId,
                    workoutName = workoutName.orEmpty(),
                )
            } else {
                EquipmentShopBannerViewEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    type = machine,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId,
                    workoutName = workoutName.orEmpty(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    challengeDay = challengeDay,
                )
            }
        }

        analytics.analytics.log(event, null)
    }

    fun trackPreviewWithDuration(payload: AnalyticsPayload.EquipmentShopTapPayload) {
        val event = with(payload) {
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) {
                app.insights2.EquipmentShopTapEvent(
                    type = type,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    workoutName = workoutName.orEmpty(),
                    duration = duration,
                )
            } else {
                // percentage is progress times 100, rounded and sent as text. For example,
                // progress 0.25 gives "25". The insights2 variant sends no percentage.
                EquipmentShopTapEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    type = type,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    workoutName = workoutName.orEmpty(),
                    duration = duration,
                    percentage = MathRounder.roundToInt(progress * 100).toString(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    challengeDay = challengeDay,
                )
            }
        }

        analytics.analytics.log(event, null)
    }

    fun trackCaltaTixStarted(payload: AnalyticsPayload.PromoEquipmentShopTapPayload) {
        val event = with(payload) {
            // Same split as in trackCaltaTixOpened. Here duration may be null on the payload
            // and is then sent as an empty string.
            val (machine, kit) = WorkoutAnalytics.toKitPair(workoutKit)
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) {
                app.insights2.EquipmentShopTapEvent(
                    type = machine,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    workoutName = workoutName.orEmpty(),
                    duration = duration.orEmpty(),
                )
            } else {
                EquipmentShopTapEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    type = machine,
                    kit = kit,
                    workoutTitle = workoutTitle.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    workoutName = workoutName.orEmpty(),
                    duration = duration.orEmpty(),
                    percentage = MathRounder.roundToInt(progress * 100).toString(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    challengeDay = challengeDay,
                )
            }
        }

        analytics.analytics.log(event, null)
    }

    fun trackWorkoutStarted(payload: AnalyticsPayload.StartWorkoutPayload) {
        // Title, warm-up and cool-down flags, ids and button location are computed before choosing
        // the event because both variants send them.
        val trainingPlanName = analytics.trainingNameMapper.getTrainingTitle(payload.trainingType, payload.title)
        val warmUp = if (payload.isWarmUpEnabled) "on" else "off"
        val coolDown = if (payload.isCoolDownEnabled) "on" else "off"

        // The is-check smart-casts origin for the property access. Any origin other than
        // FromProgram gives an empty program id, and likewise for the collection id below.
        val programId = if (payload.origin is WorkoutOrigin.FromProgram) payload.origin.key.orEmpty() else ""
        val collectionId = if (payload.origin is WorkoutOrigin.FromCollection) payload.origin.collectionId?.toString().orEmpty() else ""

        // This when is used as a value and has no else branch, so a new WorkoutStartSource value
        // needs a button location here before this compiles.
        val trainingEvent = when(payload.startSource) {
            WorkoutStartSource.TopButton -> "top"
            WorkoutStartSource.BottomButton -> "scrolled"
            WorkoutStartSource.Image -> "image"
        }

        // Editable sources still log here, using the shorter insights2 event without rating,
        // availability, plan, day, source, environment or challenge fields.
        val training = if (analytics.trainingsSourceMapper.isEditable(payload.collectionDetailsSource)) {
            app.insights2.WorkoutStartTapEvent(
                workoutTitle = trainingPlanName,
                collectionId = collectionId,
                workoutId = payload.workoutId.toString(),
                workoutName = payload.workoutName,
                programId = programId,
                workoutType = if (payload.isLongWorkout) "long_workout" else "regular_workout",
                warmUp = warmUp,
                coolDown = coolDown,
                startButtonLocation = trainingEvent,
                screenMirroring = if (payload.hasScreenMirroring) "yes" else "no",
            )
        } else {
            // rating is always sent as "no" from this method.
            WorkoutStartTapEvent(
                workoutTitle = trainingPlanName,
                workoutId = payload.workoutId.toString(),
                workoutName = payload.workoutName,
                collectionId = collectionId,
                programId = programId,
                workoutType = if (payload.isLongWorkout) "long_workout" else "regular_workout",
                warmUp = warmUp,
                coolDown = coolDown,
                rating = "no",
                workoutAvailability = WorkoutAnalytics.workoutStatusName(payload.workoutStatus),
                trainingPlan = payload.trainingType.analyticsName,
                day = payload.day,
                dayOfChallenge = payload.dayOfChallenge,
                numberOfWeeks = payload.numberOfWeeks,
                startButtonLocation = trainingEvent,
                source = analytics.trainingsSourceMapper.formatTitle(payload.collectionDetailsSource, payload.origin),
                screenMirroring = if (payload.hasScreenMirroring) "yes" else "no",
                environment = payload.environment,
                challengeId = payload.challengeId,
                challengeName = payload.challengeName,
            )
        }

        // Unlike the methods above, exactly one event is logged on every call.
        analytics.analytics.log(training, null)
    }

    companion object {
        /**
         * PREVIEW_SCREEN_NAME is used by the equipment-shop events and
         * PHYSICAL_ACTIVITY_SCREEN_NAME by the physical-activity events. The two strings differ,
         * so changing one leaves the other events' screen name as it is.
         */
        private const val PREVIEW_SCREEN_NAME = "workouts_preview"
        private const val PHYSICAL_ACTIVITY_SCREEN_NAME = "workout_preview"
    }
}
