/*
 * Uses the item's runtime class name as its content type, so items of the same class share
 * reusable layouts.
 */
package trainings.collection

internal class ItemTypeProvider(
    private val items: List<CollectionWorkoutListItemProps>
) : (Int) -> String {
    override fun invoke(index: Int) = items[index].javaClass.name
}
