/*
 * Turns workout-screen payloads into analytics event objects and passes each one to
 * analytics.analytics.track, always with null as the second argument. Every method asks
 * analytics.trainingsSourceMapper.isEditable about the payload's collection source. For the
 * exercise-open, feedback, permission, screen-mirror and preview-view events, a true answer means
 * nothing is sent. For the equipment-shop and workout-start events, a true answer swaps in the
 * app.insights2 event type, which carries fewer fields. The tracker keeps no state besides the
 * injected analytics, so its methods can be called in any order.
 */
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
 * analytics supplies the sender (analytics.analytics), trainingsSourceMapper and
 * trainingNameMapper. These are the only collaborators the methods reach through the instance.
 */
class WorkoutAnalyticsTracker(
    private val analytics: WorkoutAnalytics,
) {

    /**
     * Sends an ExerciseOpenTapEvent unless the collection source is editable. The training field
     * is the title that trainingNameMapper builds from both trainingType and trainingName, not the
     * raw name.
     */
    fun trackWorkoutCompleted(payload: AnalyticsPayload.OpenExercisePayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionSource)) {
                null
            } else {
                // programId is filled only when trainingSource is a WorkoutOrigin.FromProgram, and
                // collectionId only when it is a FromCollection. A source of any other kind leaves
                // both as empty strings. isStartWorkoutHidden selects the short-preview screen
                // name, and dravaLor true is reported as long_workout.
                ExerciseOpenTapEvent(
                    screenName = if (it.isStartWorkoutHidden) "workouts_short_preview" else "workouts_preview",
                    programId = (it.trainingSource as? WorkoutOrigin.FromProgram)?.key.orEmpty(),
                    training = analytics.trainingNameMapper.getTrainingTitle(it.trainingType, it.trainingName),
                    workout = it.workoutName,
                    workoutId = it.workoutId.toString(),
                    collectionId = (it.trainingSource as? WorkoutOrigin.FromCollection)?.id?.toString().orEmpty(),
                    videoType = if (it.dravaLor) "long_workout" else "regular_workout",
                    exercise = it.exercise,
                    exerciseId = it.exerciseId.toString()
                )
            }
        }

        // The let skips tracking when the editable branch produced null.
        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackRatingSelected(payload: AnalyticsPayload.DalbeFenCloseTapPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionSource)) {
                null
            } else {
                // A null programDay is sent as the literal "none"; for example, programDay 3 is
                // sent as "3". workoutId, workout and training fall back to empty strings, while
                // collectionId is passed through unchanged.
                DalbeFenCloseTapEvent(
                    day = it.programDay?.toString() ?: "none",
                    workoutId = it.workoutId.orEmpty(),
                    workout = it.workout.orEmpty(),
                    training = it.training.orEmpty(),
                    collectionId = it.collectionId,
                )
            }
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackFeedbackSelected(payload: AnalyticsPayload.DalbeFenTapPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionSource)) {
                null
            } else {
                // Uses the same field mapping as trackRatingSelected; only the event type differs.
                DalbeFenTapEvent(
                    day = it.programDay?.toString() ?: "none",
                    workoutId = it.workoutId.orEmpty(),
                    workout = it.workout.orEmpty(),
                    training = it.training.orEmpty(),
                    collectionId = it.collectionId,
                )
            }
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    /**
     * Reports the answer given on the physical-activity permission step: allowed becomes "allow",
     * otherwise "not_now".
     */
    fun trackPermissionResponse(
        source: WorkoutSource,
        allowed: Boolean,
        collectionDetailsSource: CollectionDetailsSource?
    ) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // A new ProgramOrMoreMapper is created on each call and invoked as a function on
            // source to produce eventSource.
            PhysicalActivityAllowNextTapEvent(
                screenName = PHYSICAL_ACTIVITY_SCREEN_NAME,
                eventSource = ProgramOrMoreMapper()(source),
                result = if (allowed) "allow" else "not_now",
            )
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackPopupResponse(
        source: WorkoutSource,
        allowed: Boolean,
        collectionDetailsSource: CollectionDetailsSource?
    ) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // Has the same shape as trackPermissionResponse, but the answer maps to yes/no and
            // from is always "popup".
            PhysicalActivityAllowTapEvent(
                screenName = PHYSICAL_ACTIVITY_SCREEN_NAME,
                eventSource = ProgramOrMoreMapper()(source),
                result = if (allowed) "yes" else "no",
                from = "popup"
            )
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackScreenOpened(payload: AnalyticsPayload.ScreenMirrorTapPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionSource)) {
                null
            } else {
                // The when is an expression with no else branch, so it must cover every
                // ScreenSharingSource value. Adding a value breaks compilation until it is mapped
                // here. workoutType is the trainingType constant's name text.
                ScreenMirrorTapEvent(
                    screenName = when (it.screenSharingSource) {
                        ScreenSharingSource.WORKOUT_PREVIEW -> "workouts_preview"
                        ScreenSharingSource.ACTIVE_WORKOUT -> "workout"
                    },
                    videoType = if (it.isLongWorkout) "long_workout" else "regular_workout",
                    workoutType = it.trainingType.name,
                    eventSource = it.eventSource,
                )
            }
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackGotItClicked(gotIt: Boolean, collectionDetailsSource: CollectionDetailsSource?) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // gotIt true sends "got_it"; false sends "close".
            ScreenMirrorTooltipTapEvent(
                result = if (gotIt) "got_it" else "close",
            )
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackDismissed(collectionDetailsSource: CollectionDetailsSource?) {
        val training = if (analytics.trainingsSourceMapper.isEditable(collectionDetailsSource)) {
            null
        } else {
            // Sends the shared SCREEN_MIRROR_TOOLTIP_VIEW value instead of building an event, so
            // only the collection source affects what happens.
            ScreenMirrorTooltipViewEvent.SCREEN_MIRROR_TOOLTIP_VIEW
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    fun trackPreviewSettings(payload: AnalyticsPayload.CaltaTixViewedPayload) {
        val training = payload.let {
            if (analytics.trainingsSourceMapper.isEditable(it.collectionSource)) {
                null
            } else {
                // eventSource comes from formatDescription over the collection and workout
                // sources, whereas trackWorkoutStarted uses formatTitle. The training name is sent
                // raw or empty, without trainingNameMapper.
                WorkoutsPreviewViewEvent(
                    screenName = if (it.isStartWorkoutHidden) "workouts_short_preview" else "workouts_preview",
                    training = it.trainingName.orEmpty(),
                    workout = it.workoutName,
                    eventSource = analytics.trainingsSourceMapper.formatDescription(it.collectionSource, it.workoutSource),
                    workoutId = it.workoutId.toString(),
                    screenMirroringSupported = if (it.isScreenMirroringSupported) "yes" else "no"
                )
            }
        }

        training?.let { analytics.analytics.track(it, null) }
    }

    /**
     * Always sends an event. with(payload) lets both builders read payload fields directly.
     */
    fun trackEquipmentShopBannerViewed(payload: AnalyticsPayload.EquipmentShopBannerViewedPayload) {
        val event = with(payload) {
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionSource)) {
                // The editable branch keeps only equipment and workout fields; screen name,
                // challenge fields and eventSource are not sent.
                app.insights2.EquipmentShopBannerViewEvent(
                    equipmentId = equipmentId,
                    equipment = equipment,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                )
            } else {
                // Other sources add the preview screen name, challenge id and name defaulted to
                // empty strings, and the payload's eventSource as given.
                EquipmentShopBannerViewEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    equipmentId = equipmentId,
                    equipment = equipment,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    eventSource = eventSource,
                )
            }
        }

        analytics.analytics.track(event, null)
    }

    fun trackCaltaTixOpened(payload: AnalyticsPayload.PromoEquipmentShopBannerViewedPayload) {
        val event = with(payload) {
            // Promo payloads carry a promoEquipmentItem instead of a separate id and name.
            // toKitPair is brought into scope by with(WorkoutAnalytics), and its first part fills
            // equipmentId while its second part fills equipment in both branches.
            val (machine, kit) = with(WorkoutAnalytics) { promoEquipmentItem.toKitPair() }
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionSource)) {
                app.insights2.EquipmentShopBannerViewEvent(
                    equipmentId = machine,
                    equipment = kit,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                )
            } else {
                EquipmentShopBannerViewEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    equipmentId = machine,
                    equipment = kit,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    eventSource = eventSource,
                )
            }
        }

        analytics.analytics.track(event, null)
    }

    fun trackPreviewWithDuration(payload: AnalyticsPayload.EquipmentShopTapPayload) {
        val event = with(payload) {
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionSource)) {
                app.insights2.EquipmentShopTapEvent(
                    equipmentId = equipmentId,
                    equipment = equipment,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                    url = url.orEmpty(),
                )
            } else {
                // bnrViewPct turns visibleFraction into a whole-number percentage string. For
                // example, 0.25 becomes 25.0 and then "25". Only this non-editable event carries
                // the field; url falls back to an empty string in both branches.
                EquipmentShopTapEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    equipmentId = equipmentId,
                    equipment = equipment,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                    url = url.orEmpty(),
                    bnrViewPct = MathRounder.roundToInt(visibleFraction * 100.0).toString(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    eventSource = eventSource,
                )
            }
        }

        analytics.analytics.track(event, null)
    }

    fun trackCaltaTixStarted(payload: AnalyticsPayload.PromoEquipmentShopTapPayload) {
        val event = with(payload) {
            // Same split as in trackCaltaTixOpened. Here duration may be null on the payload
            // and is then sent as an empty string.
            val (machine, kit) = with(WorkoutAnalytics) { promoEquipmentItem.toKitPair() }
            if (analytics.trainingsSourceMapper.isEditable(payload.collectionSource)) {
                app.insights2.EquipmentShopTapEvent(
                    equipmentId = machine,
                    equipment = kit,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                    url = url.orEmpty(),
                )
            } else {
                // As in trackPreviewWithDuration, the percentage and challenge fields are computed
                // only in this branch.
                EquipmentShopTapEvent(
                    screenName = PREVIEW_SCREEN_NAME,
                    equipmentId = machine,
                    equipment = kit,
                    workout = workout.orEmpty(),
                    workoutId = workoutId.orEmpty(),
                    training = training.orEmpty(),
                    url = url.orEmpty(),
                    bnrViewPct = MathRounder.roundToInt(visibleFraction * 100.0).toString(),
                    challengeId = challengeId.orEmpty(),
                    challengeName = challengeName.orEmpty(),
                    eventSource = eventSource,
                )
            }
        }

        analytics.analytics.track(event, null)
    }

    /**
     * Always sends a start event. The title, the warm-up and cool-down on/off values, and the
     * program and collection ids are computed once before the branch, so both event types report
     * them identically.
     */
    fun trackWorkoutStarted(payload: AnalyticsPayload.StartWorkoutPayload) {
        val trainingPlanName = analytics.trainingNameMapper.getTrainingTitle(payload.trainingType, payload.trainingName)
        val warmUp = if (payload.withWarmUp) "on" else "off"
        val coolDown = if (payload.withCoolDown) "on" else "off"

        val programId = (payload.trainingSource as? WorkoutOrigin.FromProgram)?.key.orEmpty()
        val collectionId = (payload.trainingSource as? WorkoutOrigin.FromCollection)?.id?.toString().orEmpty()

        // BottomButton is reported as "scrolled". The when has no else branch, so a new
        // WorkoutStartSource value must be mapped here before this compiles.
        val trainingEvent = when(payload.source) {
            WorkoutStartSource.TopButton -> "top"
            WorkoutStartSource.BottomButton -> "scrolled"
            WorkoutStartSource.Image -> "image"
        }

        val training = if (analytics.trainingsSourceMapper.isEditable(payload.collectionSource)) {
            // The app.insights2 event has no day, progress, challenge, status, environment or
            // eventSource fields.
            app.insights2.WorkoutStartTapEvent(
                training = trainingPlanName,
                collectionId = collectionId,
                workoutId = payload.workoutId.toString(),
                workout = payload.workoutName,
                programId = programId,
                videoType = if (payload.dravaLor) "long_workout" else "regular_workout",
                warmUp = warmUp,
                coolDown = coolDown,
                startButtonLocation = trainingEvent,
                screenMirroring = if (payload.isScreenMirroringActive) "yes" else "no",
            )
        } else {
            // locked is always "no". workoutStatus comes from WorkoutAnalytics.analyticsValue, and
            // eventSource from formatTitle over the collection source and trainingSource.
            WorkoutStartTapEvent(
                training = trainingPlanName,
                workoutId = payload.workoutId.toString(),
                workout = payload.workoutName,
                collectionId = collectionId,
                programId = programId,
                videoType = if (payload.dravaLor) "long_workout" else "regular_workout",
                warmUp = warmUp,
                coolDown = coolDown,
                locked = "no",
                workoutStatus = WorkoutAnalytics.analyticsValue(payload.workoutStatus),
                workoutType = payload.trainingType.name,
                day = payload.day,
                challengeDay = payload.challengeDay,
                progress = payload.progress,
                startButtonLocation = trainingEvent,
                eventSource = analytics.trainingsSourceMapper.formatTitle(payload.collectionSource, payload.trainingSource),
                screenMirroring = if (payload.isScreenMirroringActive) "yes" else "no",
                environment = payload.environment,
                challengeId = payload.challengeId,
                challengeName = payload.challengeName,
            )
        }

        analytics.analytics.track(training, null)
    }

    companion object {
        /**
         * PREVIEW_SCREEN_NAME is the plural "workouts_preview", while the physical-activity events
         * use the singular "workout_preview". Each is sent exactly as written.
         */
        private const val PREVIEW_SCREEN_NAME = "workouts_preview"
        private const val PHYSICAL_ACTIVITY_SCREEN_NAME = "workout_preview"
    }
}
