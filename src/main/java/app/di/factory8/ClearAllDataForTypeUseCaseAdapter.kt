package app.di.factory8

import repositories.WaterPercentageHistoryRepository
import usecases.UseCase2

internal class ClearAllDataForTypeUseCaseAdapter(
    private val repository: WaterPercentageHistoryRepository,
) : UseCase2() {
    /**
     * Returns whatever clearAll yields, typed as Any? as UseCase2 requires.
     */
    override suspend fun execute(): Any? = repository.clearAll()
}
