/*
 * Handles CurrentStageAction.Load by saving the program day through norteTixWorkoutsMiddleware. It
 * passes the loaded content and progress, together with feature access built from the same
 * GlobalState.
 */
package braratix

import quavivo.NorteTixAction as ProgramScreenAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class SaveContentAndProgressEffect<InputState, S, A>(
    private val dependencies: NorteTixStoreConfig,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as ProgramScreenAction.CurrentStageAction.Load
        state as GlobalState
        // If either content or progress is not Loaded, the handler returns early and nothing is
        // saved, so both must be loaded.
        val versionedContentState = state.norteTixState
            .versionedContentState
            .let { it as? NorteTixState.Loaded }
            ?: return
        val versionedProgressState = state.norteTixState
            .versionedProgressState
            .let { it as? ProgramProgressState.Loaded }
            ?: return

        dependencies.norteTixWorkoutsMiddleware.saveProgramDay(
            versionedContentState,
            versionedProgressState,
            FeatureAccessStateFactory.create(state)
        )
    }
}
