package app.bracelets

import app.bracelet.model.DailyBraceletHealthData
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class GetDailyHealthDataUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<DailyBraceletHealthData>, DailyHeathDataRequest>() {

    /**
     * startDate and endDate go to fetchActivityBetween in that order, unchanged.
     */
    override suspend fun execute(params: DailyHeathDataRequest): Result<DailyBraceletHealthData> =
        braceletsRepository.fetchActivityBetween(params.startDate, params.endDate)

}
