/*
 * Deletes body fat entries between start and end through the repository, forwards the Health
 * Connect flag, and returns the repository's Result untouched.
 */
package app.di.factory8

import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result

class ClearBodyFatDataForPeriodUseCase(private val repository: BodyCompositionRepository) :
    ParamUseCase<Result<Unit>, ClearAllBodyFatDataForPeriodRequest>() {

    override suspend fun execute(input: ClearAllBodyFatDataForPeriodRequest): Result<Unit> {
        // Destructuring is positional and follows the request's constructor order, so reordering
        // its fields would silently swap arguments.
        val (start, end, shouldDeleteFromHealthConnect) = input
        return repository.deleteBodyFatInRange(start, end, shouldDeleteFromHealthConnect)
    }
}
