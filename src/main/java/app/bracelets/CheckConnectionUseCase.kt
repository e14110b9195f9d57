/*
 * Use case that passes the request's targetSteps to the repository's deleteAlarm and returns that
 * Result<Boolean> unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class CheckConnectionUseCase(private val repository: AppDataRepository) :
    ParamUseCase<Result<Boolean>, TargetStepsRequest>() {

    override suspend fun execute(params: TargetStepsRequest): Result<Boolean> {
        return repository.deleteAlarm(params.targetSteps)
    }

}
