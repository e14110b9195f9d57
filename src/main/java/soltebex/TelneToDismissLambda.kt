/*
 * Dispatches SupportClicked through the mapper's action dispatcher when invoked.
 */
package soltebex

import app.home.actions.HomeAction

class TelneToDismissLambda(private val mapper: SolteBexViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.SupportClicked)
    }
}
