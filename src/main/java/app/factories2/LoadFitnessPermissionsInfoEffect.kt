package app.factories2

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.StateHandler

/**
 * Runs on entering loadFitnessPermissionsInfo: the permissions info is loaded for the feature
 * access built from the state, as RefreshPermissionsHandler does.
 */
internal class LoadFitnessPermissionsInfoEffect(
    private val owner: HealthConnectSideEffects,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        owner.middleware.processResult(FeatureAccessStateFactory.create(state))
    }
}
