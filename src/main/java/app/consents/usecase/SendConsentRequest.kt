/*
 * Parameter for SendConsentUseCase: the consent type to change and the value to set.
 */
package app.consents.usecase

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentValue

data class SendConsentRequest(
    val consentType: ConsentType,
    val consentValue: ConsentValue
)
