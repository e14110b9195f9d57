/*
 * Suspending callback reporting a choice to keep, not withdraw, the scale sensitive-data consent.
 */
package app.consent.withdraw3

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.personaldata.ConsentAction

class WithdrawSensitiveDataLambda4(
    private val mapper: WithdrawScaleConsentMapper,
) {
    suspend operator fun invoke() {
        // Dispatches through the mapper's dispatcher, like the withdraw callback.
        mapper.actionDispatcher.dispatch(
            ConsentAction.KeepConsentClicked(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA),
        )
    }
}
