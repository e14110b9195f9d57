/*
 * Returns the entity cache's contains() result unchanged, and nothing is caught, so exceptions
 * reach the caller.
 */
package app.di.factories10

import cache.api.EntityCache
import app.usecase.UseCase2
import usecase.Result

class FetchPurchasesUseCase(
        private val purchasesRepository: EntityCache
) : UseCase2<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> {
        return purchasesRepository.contains()
    }
}
