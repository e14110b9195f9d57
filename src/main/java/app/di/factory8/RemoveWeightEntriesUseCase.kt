/*
 * Removes weight records by ID through WeightRepository, forwards the Health Connect flag, and
 * returns the Result unchanged.
 */
package app.di.factory8

import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result

class RemoveWeightEntriesUseCase(private val repository: WeightRepository) :
    ParamUseCase<Result<Unit>, RemoveWeightEntriesRequest>() {

    override suspend fun execute(input: RemoveWeightEntriesRequest): Result<Unit> {
        // Destructuring follows the request's declared field order: IDs first, then the flag.
        val (recordIds, shouldDeleteFromHealthConnect) = input
        return repository.removeWeightEntries(recordIds, shouldDeleteFromHealthConnect)
    }
}
