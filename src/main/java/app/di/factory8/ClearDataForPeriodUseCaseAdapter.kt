package app.di.factory8

import repositories.BmiRepository
import usecase.ParamUseCase
import usecase.Result

internal class ClearDataForPeriodUseCaseAdapter(
    private val repository: BmiRepository,
) : ParamUseCase<Result<Unit>, ClearBmiDataForPeriodRequest>() {
    /**
     * Maps start and end onto startDate and endDate. Nothing here checks that start precedes end.
     */
    override suspend fun execute(parameters: ClearBmiDataForPeriodRequest): Result<Unit> =
        repository.clearForPeriod(
            startDate = parameters.start,
            endDate = parameters.end
        )
}
