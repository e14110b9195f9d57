/*
 * Dispatches NavigationAction.ResetOrientation through the parent's dispatcher on every run,
 * without reading the state it receives.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction

class NavigateBackEffect<InputState>(
    val parent: DravaLorSideEffects
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        parent.actionDispatcher.dispatch(NavigationAction.ResetOrientation)
    }
}
