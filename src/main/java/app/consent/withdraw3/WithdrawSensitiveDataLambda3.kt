/*
 * Suspending callback reporting a click to withdraw the scale sensitive-data consent.
 */
package app.consent.withdraw3

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.personaldata.ConsentAction

class WithdrawSensitiveDataLambda3(
    private val mapper: WithdrawScaleConsentMapper,
) {
    suspend operator fun invoke() {
        // Sends the action through the dispatcher held by the mapper.
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentClicked(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA),
        )
    }
}
