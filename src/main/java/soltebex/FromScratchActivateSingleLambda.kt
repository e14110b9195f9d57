package soltebex

import app.home.actions.HomeAction

internal class FromScratchActivateSingleLambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The B2B chat click of the from-scratch plan.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.FensaRiaClicked)
    }
}
