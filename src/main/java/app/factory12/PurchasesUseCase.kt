/*
 * Runs the cache's evictOldest as a simple suspend use case, reachable through either invoke or
 * execute.
 */
package app.factory12

import cache.api.EntityCache
import usecase.SimpleUseCase

class PurchasesUseCase constructor(private val purchasesRepository: EntityCache) :
    SimpleUseCase() {

    override suspend fun execute() = purchasesRepository.evictOldest()

    override suspend fun invoke() = execute()
}
