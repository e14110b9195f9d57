/*
 * Wraps WaterPercentageHistoryRepository.clearAll as a parameterless use case and returns whatever
 * clearAll returns, untyped as Any?.
 */
package app.di.factory8

import app.health.repository.WaterPercentageHistoryRepository
import usecase.UseCase

internal class ClearAllDataForTypeUseCaseAdapter(
    private val repository: WaterPercentageHistoryRepository,
) : UseCase<Any?>() {
    override suspend fun execute(): Any? = repository.clearAll()
}
