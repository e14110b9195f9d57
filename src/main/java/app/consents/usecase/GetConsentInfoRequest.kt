/*
 * Parameter for GetConsentInfoUseCase, naming which consent type to look up.
 */
package app.consents.usecase

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

data class GetConsentInfoRequest(
    val consentType: ConsentType,
)
