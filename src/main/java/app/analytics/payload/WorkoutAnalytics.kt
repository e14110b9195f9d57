/*
 * Turns workout and collection screen actions into analytics events and passes each one to the
 * tracker. Many methods first ask trainingsSourceMapper.isEditable about the collection source.
 * For an editable source they either send a collection-style event or send nothing; otherwise they
 * build the training or workout event, with formatSubtitle supplying the source text. Flags become
 * "yes"/"no", ids and counts become strings, and missing optional values become empty strings. The
 * companion object holds extension helpers that turn kits into id and name pairs and workout
 * statuses into event strings.
 */
package app.analytics.payload

import app.analytics.collection.CollectionWorkoutOpenTapEvent
import app.analytics.collection.CollectionWorkoutsListViewEvent
import app.analytics.events4.ProfileDetailsOpenEvent
import app.analytics.training.ContactSupportTapEvent
import app.analytics.training.RecommendedWorkoutsInfoTapEvent
import app.analytics.training.RecoveryGotItTapEvent
import app.analytics.training.TrainingSelectTapEvent
import app.analytics.training.TrainingsListViewEvent
import app.analytics.training.WorkoutDownloadAbortTapEvent
import app.analytics.training.WorkoutDownloadFailEvent
import app.analytics.training.WorkoutDownloadStartTapEvent
import app.analytics.training.WorkoutDownloadSuccessEvent
import app.analytics.training.WorkoutOpenTapEvent
import app.analytics.training.WorkoutsListViewEvent
import app.analytics8.AnalyticsTracker
import app.collections.CollectionDetailsText
import app.workout.model.WorkoutKit
import app.workout.model.WorkoutOrigin
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

/**
 * Stateless apart from its injected collaborators, so each log call builds and sends exactly one
 * event or none, and the calls can come in any order.
 */
class WorkoutAnalytics(
    internal val analytics: AnalyticsTracker,
    internal val trainingNameMapper: TrainingTitleProvider,
    private val errorReasonMapper: ErrorClassifier,
    internal val trainingsSourceMapper: CollectionDetailsText
) {

    private val helper = ProgramOrMoreMapper()

    fun logWorkoutTapped(
        trainingName: String,
        trainingType: TrainingType,
        workoutName: String,
        workoutId: Int,
        collectionId: Int,
        offline: Boolean,
        downloading: Boolean,
        workoutDurationSec: Int?,
        source: CollectionDetailsSource,
        masterclassSourceId: String?,
        masterclassSourceName: String?
    ) {
        // The source decides which of two event types is sent: an editable source gets the
        // collection open event, and any other source gets the general workout open event.
        val event = if (trainingsSourceMapper.isEditable(source)) {
            // The training name is sent as planId and the collection id as tabName, both as plain
            // strings; a null duration becomes "" rather than being left out.
            CollectionWorkoutOpenTapEvent(
                planId = trainingName,
                tabName = collectionId.toString(),
                workoutId = workoutId.toString(),
                workoutName = workoutName,
                downloaded = if (downloading) "yes" else "no",
                offline = if (offline) "yes" else "no",
                timerStop = workoutDurationSec?.toString() ?: ""
            )
        } else {
            // The arguments here are positional, so their order must match the event's
            // constructor; the literal "" values fill slots this screen has no data for. For
            // example, offline=true with a duration of 1800 sends "yes" and "1800".
            WorkoutOpenTapEvent(
                "workouts_list",
                trainingNameMapper.getTrainingTitle(trainingType, trainingName),
                collectionId.toString(),
                "",
                workoutId.toString(),
                workoutName,
                if (offline) "yes" else "no",
                if (downloading) "yes" else "no",
                "",
                "",
                "",
                trainingsSourceMapper.formatSubtitle(source),
                workoutDurationSec?.toString() ?: "",
                "",
                trainingType.analyticsValue(),
                masterclassSourceId ?: "",
                masterclassSourceName ?: "",
            )
        }
        analytics.track(event)
    }
    /**
     * Sends the same profile-details event as logRecommendedWorkoutsInfoTapped, so a caller should
     * use only one of the two for a single tap.
     */
    fun logRecommendedWorkoutsInfo() = analytics.track(ProfileDetailsOpenEvent("recommended_workouts_info"))

    /** Sends a workout_open_tap event built by the caller. */
    fun workoutOpenTapEvent(event: WorkoutOpenTapEvent) = analytics.track(event)

    fun logRecommendedWorkoutsInfoTapped() {
        analytics.track(ProfileDetailsOpenEvent("recommended_workouts_info"))
    }

    /**
     * Sends a shared, prebuilt event instance, so this call takes no parameters and every call
     * sends identical data.
     */
    fun recommendedWorkoutsInfoTap() {
        analytics.track(RecommendedWorkoutsInfoTapEvent.recommendedWorkoutsInfoTap)
    }

    fun recoveryGotItTap() {
        analytics.track(RecoveryGotItTapEvent.recoveryGotItTap)
    }

    fun logScreenView() {
        // Sends the recommended-workouts-info tap instance, and only when that shared value is
        // non-null; otherwise nothing is tracked.
        RecommendedWorkoutsInfoTapEvent.recommendedWorkoutsInfoTap?.let { analytics.track(it) }
    }

    fun logDetailsEvent(collectionSource: CollectionDetailsSource?) {
        // The contact-support tap is tracked only for sources that isEditable rejects; a null
        // source is passed to isEditable as it is.
        if(!trainingsSourceMapper.isEditable(collectionSource)) {
            ContactSupportTapEvent.contactSupportTap?.let { analytics.track(it) }
        }
    }

    fun logTrainingSourceEvent(
        trainingName: String,
        collectionSource: CollectionDetailsSource?,
        trainingSource: WorkoutOrigin.FromCollection
    ) {
        // For an editable source the event is null, so nothing is sent; otherwise programId stays
        // empty and the collection id comes from the origin's id.
        val event = if (trainingsSourceMapper.isEditable(collectionSource)) null else TrainingSelectTapEvent(
            screenName = trainingsSourceMapper.formatSubtitle(collectionSource),
            collectionId = trainingSource.id.toString(),
            programId = "",
            training = trainingName
        )
        event?.let { analytics.track(it) }
    }

    fun logHealthConnectAccess(
        numRecommended: Int,
        numRecommendedDone: Int,
        progress: Int,
        accessSource: HealthConnectAccessSource
    ) {
        val event = TrainingsListViewEvent(
            healthConnectDataAccess = when (accessSource) {
                HealthConnectAccessSource.AVAILABLE -> "available"
                HealthConnectAccessSource.HIDDEN -> "hidden"
                HealthConnectAccessSource.PARTIAL_LOCKED -> "partial_locked"
                HealthConnectAccessSource.LOCKED -> "locked"
            },
            numRecommended = numRecommended.toString(),
            numRecommendedDone = numRecommendedDone.toString(),
            percentRecommendedDone = progress.toString()
        )
        analytics.track(event)
    }

    fun logHealthConnectAccessNone(
        accessSource: HealthConnectAccessSource
    ) {
        val event = TrainingsListViewEvent(
            healthConnectDataAccess = when (accessSource) {
                HealthConnectAccessSource.AVAILABLE -> "available"
                HealthConnectAccessSource.HIDDEN -> "hidden"
                HealthConnectAccessSource.PARTIAL_LOCKED -> "partial_locked"
                HealthConnectAccessSource.LOCKED -> "locked"
            },
            numRecommended = "none",
            numRecommendedDone = "none",
            percentRecommendedDone = "none"
        )
        analytics.track(event)
    }

    fun logWorkoutDataError(
        workoutId: Int,
        throwable: Throwable,
        collectionSource: CollectionDetailsSource?
    ) {
        // The url is fixed as "workout_data", which separates these failures from logLoadError,
        // where the caller supplies the url that failed.
        val event = if (trainingsSourceMapper.isEditable(collectionSource)) null else WorkoutDownloadFailEvent(
            workoutId = workoutId.toString(),
            reason = errorReasonMapper.classify(throwable),
            url = "workout_data"
        )
        event?.let { analytics.track(it) }
    }

    fun logCountEvent(workoutId: Int, collectionSource: CollectionDetailsSource?) {
        // Sends the download-success event with only the workout id, and only for sources that
        // isEditable rejects.
        val event = if (trainingsSourceMapper.isEditable(collectionSource)) null else WorkoutDownloadSuccessEvent(workoutId.toString())
        event?.let { analytics.track(it) }
    }

    fun logLoadError(
        workoutId: Int,
        url: String,
        error: Throwable?,
        collectionSource: CollectionDetailsSource?
    ) {
        // The error may be null and is passed to classify as it is, so the reason text for a
        // missing error comes from the classifier.
        val event = if (trainingsSourceMapper.isEditable(collectionSource)) null else WorkoutDownloadFailEvent(
            workoutId.toString(),
            errorReasonMapper.classify(error),
            url
        )
        event?.let { analytics.track(it) }
    }

    fun logCollectionWorkoutClick(
        collectionName: String,
        workoutName: String,
        workoutId: Int,
        collectionId: Int,
        collectionSource: CollectionDetailsSource?
    ) {
        // Despite the method's name, this sends the download-abort tap event, and it is skipped
        // for editable sources.
        val event = if (trainingsSourceMapper.isEditable(collectionSource)) null else WorkoutDownloadAbortTapEvent(
            collectionName,
            workoutName,
            workoutId.toString(),
            collectionId.toString()
        )
        event?.let { analytics.track(it) }
    }

    fun logCollectionWorkoutView(
        collectionName: String,
        workoutName: String,
        workoutId: Int,
        collectionId: Int,
        collectionSource: CollectionDetailsSource?
    ) {
        // Sends the download-start tap event with the same four fields as
        // logCollectionWorkoutClick, and it is likewise skipped for editable sources.
        val event = if (trainingsSourceMapper.isEditable(collectionSource)) null else WorkoutDownloadStartTapEvent(
            collectionName,
            workoutName,
            workoutId.toString(),
            collectionId.toString()
        )
        event?.let { analytics.track(it) }
    }

    fun logTrainingProgress(
        source: CollectionDetailsSource,
        tag: Int,
        trainingName: String,
        progress: Int
    ) {
        // For an editable source, tag becomes the plan id and progress is not sent; otherwise tag
        // is sent as the collection id.
        val event = if (trainingsSourceMapper.isEditable(source)) CollectionWorkoutsListViewEvent(
            planName = trainingName,
            planId = tag.toString()
        ) else WorkoutsListViewEvent(
            training = trainingName,
            collectionId = tag.toString(),
            eventSource = trainingsSourceMapper.formatSubtitle(source),
            progress = if (progress > 99) "more_99" else progress.toString(),
            messagesFromCoach = ""
        )
        analytics.track(event)
    }

    companion object {
        /**
         * Several kits share one pair; for example, all three Pilates kit colours map to the home
         * Pilates pair. Because the when is an expression, it must cover every kit, so a new kit
         * needs a branch here before the code compiles.
         */
        @JvmStatic
        fun WorkoutKit.toKitPair(): Pair<String, String> = when (this) {
            is WorkoutKit.PilatesKitPink, WorkoutKit.PilatesKitGray, WorkoutKit.PilatesKitIvory -> Pair("777", "home_pilates_kit")
            WorkoutKit.CalisthenicsKitMale, WorkoutKit.CalisthenicsKitFemale -> Pair("444", "calisthenics_kit")
            WorkoutKit.SculptAndRecoveryKitPink, WorkoutKit.SculptAndRecoveryKitGray -> Pair("888", "recovery_kit")
            WorkoutKit.PilatesPowerKit -> Pair("780", "pilates_power_kit")
            WorkoutKit.PilatesSculptKit -> Pair("781", "pilates_sculpt_kit")
            WorkoutKit.PilatesStudioKit -> Pair("779", "pilates_studio_kit")
            WorkoutKit.MiniReformerKitFemale -> Pair("222", "mini_reformer_kit")
            WorkoutKit.ChairYogaKitFemale -> Pair("111", "chair_yoga_kit_female")
            WorkoutKit.FullBodyKitFemale -> Pair("782", "full_body_kit")
            WorkoutKit.StretchingKit -> Pair("333", "stretching_kit")
            WorkoutKit.SomaticKit -> Pair("555", "somatic_kit")
            WorkoutKit.WalkingKit -> Pair("440", "walking_kit")
        }

        /**
         * A null status becomes an empty string. The labels do not always match the enum names:
         * AVAILABLE is sent as "unlocked" and UNLOCKED_START as "unlocked_next".
         */
        @JvmStatic
        fun WorkoutStatus?.formatStatus() = when (this) {
            null -> ""
            WorkoutStatus.COMPLETED -> "completed"
            WorkoutStatus.LOCKED -> "locked"
            WorkoutStatus.AVAILABLE -> "unlocked"
            WorkoutStatus.UNLOCKED_PREVIEW -> "unlocked_preview"
            WorkoutStatus.UNLOCKED_START -> "unlocked_next"
        }

        /** The status in the form the workout events send it. */
        @JvmStatic
        fun analyticsValue(status: WorkoutStatus?): String = status.formatStatus()
    }
}
