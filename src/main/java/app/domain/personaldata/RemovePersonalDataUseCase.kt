package app.domain.personaldata

import personaldata.PersonalDataApi
import usecase.Result

/**
 * Deletes the signed-in user's personal data on the server; Success when the call went through,
 * Failure with the error otherwise.
 */
class RemovePersonalDataUseCase(
    private val personalDataApi: PersonalDataApi,
) {
    suspend operator fun invoke(): Result<Unit> = Result.safeCall {
        personalDataApi.deletePersonalData()
    }
}
