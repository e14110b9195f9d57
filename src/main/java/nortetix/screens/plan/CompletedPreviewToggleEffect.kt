/*
 * Suspend block that calls a completed workout's current click action with true. The item must be
 * a CompletedWorkout, or the cast throws.
 */
package nortetix.screens.plan

import nortetix.screens.CompletionItem
import kotlinx.coroutines.CoroutineScope

class CompletedPreviewToggleEffect(val item: CompletionItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (item as CompletionItem.CompletedWorkout).workout.click.current().action(!false)
    }
}
