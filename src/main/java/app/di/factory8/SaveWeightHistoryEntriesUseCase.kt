/*
 * Saves the wrapped weight entries through WeightRepository.saveWeightEntries in a single call and
 * returns its Result. The list is passed as given.
 */
package app.di.factory8

import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result

class SaveWeightHistoryEntriesUseCase(private val repository: WeightRepository) :
    ParamUseCase<Result<Unit>, SaveWeightHistoryEntriesRequest>() {

    override suspend fun execute(input: SaveWeightHistoryEntriesRequest): Result<Unit> {
        return repository.saveWeightEntries(input.entries)
    }
}
