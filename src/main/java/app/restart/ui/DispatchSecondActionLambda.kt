/*
 * Suspending callback that dispatches a withdraw-consent click for the
 * GETTING_BACK_PERSONALIZATION consent type through the mapper's action dispatcher when invoked.
 */
package app.restart.ui

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class DispatchSecondActionLambda(
    private val mapper: WithdrawRecoveryConsentViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentClicked(ConsentType.GETTING_BACK_PERSONALIZATION)
        )
    }
}
