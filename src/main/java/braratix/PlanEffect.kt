/*
 * Reduces RestoreProgress by passing the loaded versioned content to onPlanSelected.
 */
package braratix

import redux.ReduxAction
import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState as ProgramScreenState
import app.miberio.dsl.ReduceHandler

internal class PlanEffect(
    private val owner: NorteTixStoreConfig,
) : ReduceHandler<ProgramScreenAction.ProgressAction.RestoreProgress, ProgramScreenState, ReduxAction> {

    override suspend fun reduce(action: ProgramScreenAction.ProgressAction.RestoreProgress, state: ProgramScreenState) {
        val norteTix = state.norteTixState

        // Only content is checked, not progress or settings; any other content state ends the
        // handler, so a restore during loading reports nothing.
        val content =
            norteTix.versionedContentState as? NorteTixState.Loaded ?: return

        owner.norteTixMiscMiddleware.onPlanSelected(content)
    }
}
