/*
 * Suspending callback that reports the withdraw-consent screen as viewed for the
 * GETTING_BACK_PERSONALIZATION consent type. It dispatches through the mapper's shared action
 * dispatcher.
 */
package app.restart.ui

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class DispatchPersonalizationActionLambda(
    private val mapper: WithdrawRecoveryConsentViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentScreenViewed(ConsentType.GETTING_BACK_PERSONALIZATION)
        )
    }
}
