package soltebex

import app.home.actions.HomeAction

internal class NorteTixViewStateMapper(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The Intercom chat click of the preloaded plan; the plan is not locked.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.IntercomChatClicked(false))
    }
}
