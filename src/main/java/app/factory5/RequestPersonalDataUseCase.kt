package app.factory5

import personaldata.PersonalDataApi

/** The address a copy of the user's personal data is sent to. */
data class RequestPersonalDataInput(val email: String)

/**
 * Asks the server to send the user's personal data to the given address; a failed call throws.
 */
class RequestPersonalDataUseCase(
    private val personalDataApi: PersonalDataApi,
) {
    suspend operator fun invoke(input: RequestPersonalDataInput) {
        personalDataApi.getPersonalData(input.email)
    }
}
