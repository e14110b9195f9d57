/*
 * Contract for collection details text and editability; every method accepts a null source, so
 * implementations must handle that case.
 */
package app.collections

import app.workout.model.WorkoutOrigin
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

interface CollectionDetailsText {
    fun formatTitle(source: CollectionDetailsSource?, workoutOrigin: WorkoutOrigin): String
    fun formatSubtitle(source: CollectionDetailsSource?): String
    fun formatDescription(source: CollectionDetailsSource?, workoutSource: WorkoutSource): String
    fun isEditable(source: CollectionDetailsSource?): Boolean
}
