package scaleskip

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.scale.action.ScaleAction
import app.scaleskip.ScaleSkipViewState
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the scale skip screen's view state mapper over the current dispatcher; a new one on every
 * get(). The state is not read: the screen's only action dispatches BackClicked.
 */
class ScaleSkipMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<(GlobalState) -> ScaleSkipViewState> {

    override fun get(): (GlobalState) -> ScaleSkipViewState {
        val actionDispatcher = actionDispatcherProvider.get()
        return {
            ScaleSkipViewState(
                backClicked = ActionFlow<suspend () -> Unit>(null) { actionDispatcher.dispatch(ScaleAction.BackClicked) },
            )
        }
    }
}
