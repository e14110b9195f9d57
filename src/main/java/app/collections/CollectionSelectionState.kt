/*
 * Records whether a collection is selected and, if one is, its id and where its details came from.
 */
package app.collections

import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

sealed class CollectionSelectionState {
    data object NotSelected : CollectionSelectionState()
    data class Selected(val collectionId: Int, val source: CollectionDetailsSource) : CollectionSelectionState()
}
