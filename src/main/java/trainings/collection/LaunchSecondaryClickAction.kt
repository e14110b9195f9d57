/*
 * Handles a click by starting the item's cancel action in a new coroutine on scope and returning
 * at once.
 */
package trainings.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchSecondaryClickAction(
    private val scope: CoroutineScope,
    private val owner: CollectionWorkoutListItemProps,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            owner.cancel.action()
        }
    }
}
