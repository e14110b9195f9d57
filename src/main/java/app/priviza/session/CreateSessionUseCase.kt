/*
 * Passes the request's companionType to CompanionRepository.changeCompanionType and returns that
 * Result<CreateSessionResponse> unchanged. It adds no mapping or error handling of its own.
 */
package app.priviza.session

import app.companion.session.CreateSessionResponse
import companion.api.CompanionRepository
import usecase.ParamUseCase
import usecase.Result

class CreateSessionUseCase(private val repository: CompanionRepository) :
    ParamUseCase<Result<CreateSessionResponse>, CreateSessionRequest>() {

    override suspend fun execute(param: CreateSessionRequest): Result<CreateSessionResponse> =
        repository.changeCompanionType(param.companionType)
}
