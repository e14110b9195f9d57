/*
 * Closes the chat by dispatching TelneToAction.CloseChat through the mapper's dispatcher whenever
 * invoked.
 */
package app.chat.ui3

import app.effects.TelneToAction

class MapViewStateStep6(
    private val mapper: ChatListViewStateMapper
): suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            TelneToAction.CloseChat
        )
    }
}
