/*
 * Describes where a workout was opened from: nowhere, a recommendation, a NorteTix program entry,
 * a collection or a challenge. The shared collectionId and programKey accessors let callers read
 * those keys without matching on the subtype.
 */
package app.collections

import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason

sealed class WorkoutSource {
    data object None : WorkoutSource()

    data object Recommendation : WorkoutSource()

    /**
     * lockReason may be null; programKey is also read through the shared accessor at the bottom of
     * the class.
     */
    data class NorteTix(
        override val programKey: String,
        val programRevision: String,
        val programDayId: String,
        val programActivityId: String,
        val lockReason: WorkoutLockReason?,
    ) : WorkoutSource()

    data class Collection(
        override val collectionId: Int,
        val fromDownloads: Boolean
    ) : WorkoutSource()

    data class Challenge(
        val challengeId: Int,
        val challengeName: String,
        val challengeDay: String,
    ) : WorkoutSource()

    /**
     * Only Collection overrides collectionId and only NorteTix overrides programKey; every
     * other source returns null.
     */
    open val collectionId: Int?
        get() = null

    open val programKey: String?
        get() = null
}
