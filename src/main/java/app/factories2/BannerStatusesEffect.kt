package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

/**
 * Runs on entering loadHealthConnectBannerStatuses and has the controller load the banner
 * statuses.
 */
internal class BannerStatusesEffect(
    private val owner: HealthConnectSideEffects,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        owner.middleware.refreshBannerStatuses()
    }
}
