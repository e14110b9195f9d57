/*
 * Dispatches the withdraw-clicked action, always for the band personal sensitive data consent
 * type, which is not passed in.
 */
package app.consent.withdraw4

import app.redux.ActionDispatcher
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal suspend fun ActionDispatcher.withdrawBandConsentDispatch3(): Unit = dispatch(
    action = ConsentAction.WithdrawConsentClicked(
        consentType = ConsentType.BAND_PERSONAL_SENSITIVE_DATA
    )
)
