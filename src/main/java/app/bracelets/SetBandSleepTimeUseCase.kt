/*
 * Use case that passes lightSleepMin and then deepSleepMin, in that order, to the repository's
 * fetchLessonRange and returns its Result<Unit> directly.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBandSleepTimeUseCase(private val repository: AppDataRepository) :
    ParamUseCase<Result<Unit>, SetBandSleepTimeRequest>() {

    override suspend fun execute(params: SetBandSleepTimeRequest): Result<Unit> {
        return repository.fetchLessonRange(params.lightSleepMin, params.deepSleepMin)
    }

}
