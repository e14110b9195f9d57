/*
 * Takes a request with a consent type and returns the repository's Result of ConsentInfo for that
 * one type, unchanged.
 */
package app.consents.usecase

import consent2.ConsentInfo
import consents.ConsentRepository
import usecase.ParamUseCase
import usecase.Result

class GetConsentInfoUseCase(
    private val repository: ConsentRepository
) : ParamUseCase<Result<ConsentInfo>, GetConsentInfoRequest>() {
    override suspend fun execute(param: GetConsentInfoRequest): Result<ConsentInfo> {
        return repository.fetchConsent(param.consentType)
    }
}
