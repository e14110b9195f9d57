/*
 * Suspending callback reporting that the withdraw screen for the scale sensitive-data consent was
 * viewed.
 */
package app.consent.withdraw3

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.personaldata.ConsentAction

class WithdrawSensitiveDataLambda2(
    private val mapper: WithdrawScaleConsentMapper,
) {
    suspend operator fun invoke() {
        // Uses the dispatcher held by the mapper it was built with.
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentScreenViewed(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA),
        )
    }
}
