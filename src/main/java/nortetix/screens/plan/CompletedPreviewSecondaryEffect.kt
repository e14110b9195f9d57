/*
 * Suspend block, usable with launch, that runs a completed program's viewed action. The item must
 * be a CompletedProgram, or the cast throws.
 */
package nortetix.screens.plan

import nortetix.screens.CompletionItem
import kotlinx.coroutines.CoroutineScope

class CompletedPreviewSecondaryEffect(val item: CompletionItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (item as CompletionItem.CompletedProgram).viewed.action()
    }
}
