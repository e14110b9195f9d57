/*
 * Supplies the composable body for one lazy-list index: it looks up the item, gives it a test tag
 * built from the index, and renders it as a CollectionWorkoutListItem.
 */
package trainings.collection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tags.formattedTestTag
import androidx.compose.foundation.lazy.LazyItemScope

public class CollectionWorkoutItemsContent(
    private val items: ArrayList<CollectionWorkoutListItemProps>,
    private val onItemClick: (CollectionWorkoutListItemProps) -> Unit,
    private val onItemAction: (CollectionWorkoutListItemProps) -> Unit
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside the items list.
        val item: CollectionWorkoutListItemProps = items[index]
        // The callbacks are matched by position: onItemClick becomes onClick and onItemAction
        // becomes onWorkoutClick.
        CollectionWorkoutListItem(
            collectionWorkoutListItemProps = item,
            arrayOf<Any>(index)
                .formattedTestTag(1, "workoutsItem%dTestTag", "format(...)", modifier = Modifier),
            onItemClick,
            onItemAction
        )
    }
}
