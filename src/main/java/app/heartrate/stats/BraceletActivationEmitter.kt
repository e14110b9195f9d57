/*
 * Dispatches, through the mapper's action dispatcher, a request to launch the bracelet flow,
 * tagging both the activation place and the connect-band source as heart rate statistics.
 */
package app.heartrate.stats

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource

internal class BraceletActivationEmitter(
    private val mapper: HeartRateStatsDashboardMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            FlowAction.LaunchBraceletFlow(
                activationPlace = BraceletActivationSource.HEART_RATE_STATISTICS,
                connectBandSource = ConnectBandSource.HEART_RATE_STATISTIC
            )
        )
    }
}
