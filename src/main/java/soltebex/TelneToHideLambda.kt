/*
 * Dispatches IntercomChatClicked with false through the mapper's action dispatcher.
 */
package soltebex

import app.home.actions.HomeAction

class TelneToHideLambda(private val mapper: SolteBexViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.IntercomChatClicked(false))
    }
}
