package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SaveSleepDataUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<Unit>, SaveSleepDataRequest>() {

    /**
     * The wrapped sleep data goes to saveSleepData, and its Result is passed through.
     */
    override suspend fun execute(params: SaveSleepDataRequest): Result<Unit> =
        braceletsRepository.saveSleepData(params.sleepData)

}
