/*
 * Turns the workout source held in the trainings state into a display label, looking up names in
 * the loaded program or collection state.
 */
package app.workout.preview

import app.collections.CollectionsState
import app.collections.TrainingsState
import app.collections.WorkoutSource
import braratix.NorteTixState

object TrainingsSourceLabels {

    /**
     * Returns an empty string whenever the needed data is missing: a NorteTix source without a
     * Loaded state, or a collection source whose collections are not loaded or hold no matching
     * id. If several collections share the id, the first one wins.
     */
    fun getTrainingsSourceLabel(trainingsState: TrainingsState, norteTixState: NorteTixState?): String {
        return when (val source = trainingsState.caltaTixState.source) {
            is WorkoutSource.NorteTix ->
                when (norteTixState) {
                    is NorteTixState.Loaded -> norteTixState.programEntry.name
                    else -> ""
                }
            is WorkoutSource.Collection -> when (val collectionsState = trainingsState.collectionsState) {
                is CollectionsState.Loaded -> collectionsState.collections
                    .firstOrNull { it.id == source.collectionId }
                    ?.title ?: ""
                else -> ""
            }
            // Recommendation and challenge sources get fixed literal labels that do not depend on
            // any loaded data.
            WorkoutSource.Recommendation -> "recommendation"
            is WorkoutSource.Challenge -> "challenge"
            is WorkoutSource.None -> ""
        }
    }
}
