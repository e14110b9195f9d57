/*
 * Suspend callback that, once invoked, dispatches the intercom chat click action through the
 * mapper's shared dispatcher.
 */
package nortetix.screens

import quavivo.NorteTixAction as ProgramScreenAction

internal class IntercomViewStateLambda(private val mapper: IntercomViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.IntercomChatClicked)
    }
}
