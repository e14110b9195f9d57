/*
 * Turns the app-wide GlobalState into the sleep dashboard's DashboardState by picking the relevant
 * sub-states and handing them to SleepStatsDashboardViewStateMapper. Because it implements the
 * function type, an instance can be passed anywhere a (GlobalState) -> DashboardState selector is
 * expected.
 */
package sleep.dashboard

import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStatsDashboardViewStateMapper
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import app.factories6.FeatureAccessStateFactory
import app.chat.factory.GlobalState

internal class SleepDashboardStateMapper(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val callSource: SleepDashboardCallSource,
) : (GlobalState) -> DashboardState {

    /**
     * The callSource fixed at construction goes out as source on every call.
     */
    override fun invoke(state: GlobalState): DashboardState = state.run {
        mapper.mapToViewState(
            featureAccessState = FeatureAccessStateFactory.create(state = state),
            hardwareState = hardwareState,
            sleepState = healthMetricsState.localMetricsState.sleepState,
            userPropertiesState = userState.userPropertiesState,
            localeSettingsState = deviceSettingsState.localeSettingsState,
            healthConnectState = healthMetricsState.healthConnectState,
            source = callSource,
        )
    }
}
