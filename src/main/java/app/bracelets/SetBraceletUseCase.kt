/*
 * Use case that forwards the request's sleepMin to the repository's fetchCoursePage and returns
 * the resulting Result<Unit> as is.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBraceletUseCase(private val repository: AppDataRepository) :
    ParamUseCase<Result<Unit>, SetTargetSleepRequest>() {

    override suspend fun execute(params: SetTargetSleepRequest): Result<Unit> {
        return repository.fetchCoursePage(params.sleepMin)
    }

}
