/*
 * Each public method builds one analytics event from screen values and passes it to
 * AnalyticsTracker.track. Ids, positions and durations are turned into strings first. The scroll
 * event is a private class defined here; the other events come from the app's analytics packages.
 */
package collectionsanalytics

import analytics.AnalyticsEvent
import app.analytics.collection.CollectionWorkoutOpenTapEvent
import app.analytics.collection.CollectionWorkoutsListViewEvent
import app.analytics.training.WorkoutDownloadAbortTapEvent
import app.analytics.training.WorkoutDownloadFailEvent
import app.analytics.training.WorkoutDownloadStartTapEvent
import app.analytics.training.WorkoutsListViewEvent
import app.analytics8.AnalyticsTracker
import collectionsmodel.CollectionReference
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

/** Sends the collection screens' analytics events. */
class CollectionsAnalytics(
    private val analytics: AnalyticsTracker,
) {

    fun trackCollectionScrolled(source: CollectionDetailsSource, collectionId: Int, collectionName: String, position: Int) {
        // Parameters are sent in the order source id, collection id, name, position; for example,
        // position 3 is sent as "3".
        analytics.track(CollectionScrollEvent(source.id.toString(), collectionId.toString(), collectionName, position.toString()))
    }

    fun trackCollectionOpened(collectionName: String, source: CollectionDetailsSource, reference: CollectionReference) {
        // The when has a branch only for ById, so adding another CollectionReference subclass will
        // not compile until this when gets a branch for it.
        val collectionId = when (reference) {
            is CollectionReference.ById -> reference.id.toString()
        }
        analytics.track(CollectionWorkoutsListViewEvent(collectionName, collectionId))
    }

    /** The collection details screen's view; unread counts above 99 are sent as "more_99", as the chat list's view sends them. */
    fun trackCollectionDetailsViewed(collectionName: String, collectionId: Int, source: CollectionDetailsSource, unreadMessagesCount: Int) {
        // The check is strictly greater than 99: a count of 99 is sent as "99", and a count of 100
        // is sent as "more_99".
        val messagesFromCoach = if (unreadMessagesCount > 99) "more_99" else unreadMessagesCount.toString()
        analytics.track(WorkoutsListViewEvent(collectionName, collectionId.toString(), eventSource = source.id.toString(), messagesFromCoach = messagesFromCoach))
    }

    fun trackWorkoutDownloadRemoved(
        collectionName: String,
        workoutName: String,
        workoutId: Int,
        collectionId: Int,
        source: CollectionDetailsSource?,
    ) {
        // The abort event takes the same four values, in the same order, as the start event below.
        analytics.track(WorkoutDownloadAbortTapEvent(collectionName, workoutName, workoutId.toString(), collectionId.toString()))
    }

    fun trackWorkoutDownloadStarted(
        collectionName: String,
        workoutName: String,
        workoutId: Int,
        collectionId: Int,
        source: CollectionDetailsSource?,
    ) {
        analytics.track(WorkoutDownloadStartTapEvent(collectionName, workoutName, workoutId.toString(), collectionId.toString()))
    }

    fun trackWorkoutDownloadFailed(workoutId: Int, error: Throwable, source: CollectionDetailsSource?) {
        // When the throwable has no message, an empty string is sent instead of null.
        analytics.track(WorkoutDownloadFailEvent(workoutId.toString(), error.message.orEmpty(), ""))
    }

    fun trackWorkoutClicked(
        collectionName: String,
        type: TrainingType,
        workoutName: String,
        workoutId: Int,
        collectionId: Int,
        isWorkoutsFocus: Boolean,
        isFeatured: Boolean,
        durationSeconds: Int?,
        source: CollectionDetailsSource,
        challengeId: String?,
        challengeName: String?,
    ) {
        // A null duration is sent as an empty string; 1800 seconds is sent as "1800".
        analytics.track(
            CollectionWorkoutOpenTapEvent(
                collectionName,
                collectionId.toString(),
                workoutId.toString(),
                workoutName,
                "",
                "",
                durationSeconds?.toString().orEmpty(),
            )
        )
    }

    /**
     * Every value arrives already as a string and goes under the keys source, collection_id,
     * training and position.
     */
    private class CollectionScrollEvent(source: String, collectionId: String, training: String, position: String) : AnalyticsEvent(
        category = "collections",
        name = "collection_scroll",
        params = mapOf("source" to source, "collection_id" to collectionId, "training" to training, "position" to position),
    ) {
        /**
         * The scroll event carries no tags.
         */
        override fun tags(): List<String> = emptyList()
    }
}
