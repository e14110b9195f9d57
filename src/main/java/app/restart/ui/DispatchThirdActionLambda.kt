/*
 * Suspending callback that dispatches a keep-consent click for GETTING_BACK_PERSONALIZATION
 * through the mapper's action dispatcher, the counterpart to the withdraw click.
 */
package app.restart.ui

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class DispatchThirdActionLambda(
    private val mapper: WithdrawRecoveryConsentViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.KeepConsentClicked(ConsentType.GETTING_BACK_PERSONALIZATION)
        )
    }
}
