package dispatcher

import app.redux.ActionDispatcher
import redux.ReduxAction

/**
 * Hands the CBT content loader's actions to the app's action dispatcher.
 */
class CbtActionDispatcher(private val actionDispatcher: ActionDispatcher) {

    fun dispatch(action: ReduxAction) = actionDispatcher.dispatch(action)
}
