/*
 * Provides the lazy-list key for a position by passing the index and the item at that index to
 * keyHolder.
 */
package trainings.collection

internal class ItemContentFactory(
    private val keyHolder: WorkoutIdSelector,
    private val items: List<CollectionWorkoutListItemProps>
) : (Int) -> Any {
    override fun invoke(index: Int) = keyHolder.invoke(index, items[index])
}
