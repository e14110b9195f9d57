/*
 * Fills a LazyListScope from the holder's items, building the key, the content type and the item
 * content from one snapshot of the list.
 */
package trainings.collection

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyListBuilder(
    private val source: WorkoutListHolder,
    private val onItemClick: (CollectionWorkoutListItemProps) -> Unit,
    private val onItemAction: (CollectionWorkoutListItemProps) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once so that the count, the keys, the types and the content all index
        // the same list, and Compose requires the keys to be unique within it.
        val dataSource = source.items

        scope.items(
            count = dataSource.size,
            key = ItemContentFactory(
                keyHolder = WorkoutIdSelector(),
                items = dataSource,
            ),
            contentType = ItemTypeProvider(dataSource),
            itemContent = CollectionWorkoutItemsContent(dataSource, onItemClick, onItemAction))
    }
}
