/*
 * Dispatches the keep-consent action, always for the band personal sensitive data consent type,
 * which is not passed in.
 */
package app.consent.withdraw4

import app.redux.ActionDispatcher
import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal suspend fun ActionDispatcher.withdrawBandConsentDispatch4(): Unit = dispatch(
    action = ConsentAction.KeepConsentClicked(
        consentType = ConsentType.BAND_PERSONAL_SENSITIVE_DATA
    )
)
