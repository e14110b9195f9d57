/*
 * Passes the request's sessionId to CompanionRepository.updateCompanionName and returns that
 * call's Result<Unit> unchanged.
 */
package app.priviza.session

import companion.api.CompanionRepository
import usecase.ParamUseCase
import usecase.Result

class ResetSessionUseCase(private val repository: CompanionRepository) :
    ParamUseCase<Result<Unit>, ResetSessionRequest>() {

    override suspend fun execute(param: ResetSessionRequest): Result<Unit> =
        repository.updateCompanionName(param.sessionId)
}
