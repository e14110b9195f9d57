/*
 * Binds one item to a click callback so it can run as a no-argument function.
 */
package trainings.collection

class CollectionItemAction(
    private val onClick: (CollectionWorkoutListItemProps) -> Unit,
    private val item: CollectionWorkoutListItemProps,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
