package soltebex

import app.home.actions.HomeAction

internal class FromScratchAddPackLambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The support click of the from-scratch plan.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.SupportClicked)
    }
}
