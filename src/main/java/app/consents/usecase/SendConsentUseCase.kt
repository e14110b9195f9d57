/*
 * Passes the request's consent type and value to the repository's updateConsent and hands back its
 * Result of ConsentInfo without further handling.
 */
package app.consents.usecase

import consent2.ConsentInfo
import consents.ConsentRepository
import usecase.ParamUseCase
import usecase.Result

class SendConsentUseCase(private val consentsRepository: ConsentRepository) :
    ParamUseCase<Result<ConsentInfo>, SendConsentRequest>() {
    override suspend fun execute(param: SendConsentRequest): Result<ConsentInfo> {
        return consentsRepository.updateConsent(param.consentType, param.consentValue)
    }
}
