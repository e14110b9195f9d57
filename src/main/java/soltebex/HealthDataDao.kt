package soltebex

import app.home.actions.HomeAction

internal class HealthDataDao(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The support click of the preloaded plan.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(HomeAction.SupportClicked)
    }
}
