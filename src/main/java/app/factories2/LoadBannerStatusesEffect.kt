package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class LoadBannerStatusesEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On SetupHealthConnectClicked, saves the current permissions state together with the clicked
     * source and the partial-update flag.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.SetupHealthConnectClicked
        state as GlobalState

        owner.middleware.saveState(
            permissionsUiState = state.healthMetricsState.state,
            source = action.source,
            partialUpdate = action.isPartialUpdate,
        )
    }
}
