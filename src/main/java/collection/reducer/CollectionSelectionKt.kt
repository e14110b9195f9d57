/*
 * Reports whether a Loaded state's selection differs from the given id and source. For example,
 * NotSelected with any id returns true.
 */
package collection.reducer

import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

fun CollectionsState.Loaded.isSelectionChanged(
    collectionId: Int,
    source: CollectionDetailsSource
): Boolean {
    // The local val lets the compiler smart-cast detailsState to Selected in the next two checks.
    val selectedState = detailsState
    return selectedState !is CollectionSelectionState.Selected ||
        selectedState.collectionId != collectionId ||
        selectedState.source != source
}
