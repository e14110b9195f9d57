/*
 * Adds one chip per equipment item of the Loaded state to a LazyListScope. The content-type
 * accessor and the chip renderer read the same list, so their indices match.
 */
package app.preview

import androidx.compose.foundation.lazy.LazyListScope
import app.preview.ExercisePreviewViewState.Loaded

class ExerciseListContent(
    private val viewState: Loaded
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit {
        val items = viewState.equipmentItems
        val contentType = EquipmentItemAccessor(items)
        val itemContent = EquipmentItemContent(items)
        // A null key leaves items identified by their position in the list.
        scope.items(
            count = items.size,
            key = null,
            contentType = contentType,
            itemContent = { index -> itemContent.invoke(this, index) }
        )
    }
}
