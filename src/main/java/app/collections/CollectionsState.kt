/*
 * Screen state for collections, which moves from Loading to either Loaded, holding the
 * collections, their groups and the details selection state, or Error with the cause.
 */
package app.collections

import app.collections.domain.CollectionGroup
import app.training.model.TrainingCollection

sealed class CollectionsState {

    data object Loading : CollectionsState()

    data class Loaded(
        val collections: List<TrainingCollection>,
        val groups: List<CollectionGroup>,
        val detailsState: CollectionSelectionState,
    ) : CollectionsState()

    data class Error(
        val error: Throwable,
    ) : CollectionsState()
}
