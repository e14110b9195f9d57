/*
 * Reports that the withdraw consent screen was viewed for a consent type by dispatching the
 * matching ConsentAction through the holder's dispatcher.
 */
package consent.menopause.withdraw

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal suspend fun ConsentActionHolder.withdrawConsentViewed(consentType: ConsentType) {
    actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(consentType))
}
