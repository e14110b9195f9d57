/*
 * Dispatches the screen-viewed action for withdrawing consent, with the consent type fixed to band
 * personal sensitive data.
 */
package app.consent.withdraw4

import app.redux.ActionDispatcher
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal suspend fun ActionDispatcher.withdrawBandConsentDispatch2(): Unit = dispatch(
    action = ConsentAction.WithdrawConsentScreenViewed(
        consentType = ConsentType.BAND_PERSONAL_SENSITIVE_DATA
    )
)
