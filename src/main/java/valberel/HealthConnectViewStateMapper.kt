/*
 * Maps global state to the sheet's view state by deriving feature access from the whole state and
 * passing it, with the Health Connect sub-state, to the install mapper.
 */
package valberel

import app.factories6.FeatureAccessStateFactory
import app.chat.factory.GlobalState as GlobalHealthConnectState
import healthconnect.mappers.InstallViewStateMapper

internal class HealthConnectViewStateMapper(
    private val viewStateMapper: InstallViewStateMapper,
) : (GlobalHealthConnectState) -> ValbeRelViewState {
    override fun invoke(viewState: GlobalHealthConnectState): ValbeRelViewState {
        val accessState = FeatureAccessStateFactory.create(viewState)
        val healthConnectState = viewState.healthMetricsState.healthConnectState
        return viewStateMapper.map(accessState, healthConnectState)
    }
}
