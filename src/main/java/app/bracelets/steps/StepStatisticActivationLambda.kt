/*
 * Each invocation dispatches FlowAction.LaunchBraceletFlow through the mapper's actionDispatcher,
 * with both the activation place and the connect-band source set to their step statistic values.
 */
package app.bracelets.steps

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource

internal class StepStatisticActivationLambda(
    private val mapper: StepsStatsDashboardViewStateMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            FlowAction.LaunchBraceletFlow(
                activationPlace = BraceletActivationSource.STEP_STATISTIC,
                connectBandSource = ConnectBandSource.STEPS_STATISTIC
            )
        )
    }
}
