/*
 * Suspend block, launched by DebouncedClickAction, that runs the overview button's click action.
 */
package nortetix.screens.plan

import nortetix.screens.ProgramOverviewButton
import kotlinx.coroutines.CoroutineScope

class ProgressPreviewCardEffect(val state: ProgramOverviewButton) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.click.action()
    }
}
