/*
 * UI effects for a failed consent send: no connectivity, or a failed send that carries the consent
 * type involved.
 */
package app.consent3

import redux.UiEffect
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

sealed interface ConsentSendFailure : UiEffect {

    data object NoInternetConnection : ConsentSendFailure

    data class SendFailed(
        val consentType: ConsentType,
    ) : ConsentSendFailure
}
