/*
 * Suspend block, usable with launch, that runs a completed program's button action. The item must
 * be a CompletedProgram, or the cast throws.
 */
package nortetix.screens.plan

import nortetix.screens.CompletionItem
import kotlinx.coroutines.CoroutineScope

class CompletedPreviewPrimaryEffect(val item: CompletionItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (item as CompletionItem.CompletedProgram).buttonClicked.action()
    }
}
