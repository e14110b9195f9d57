package app.di.factories10

import cache.api.EntityCache
import app.usecase.UseCase2

class FetchPurchasesUseCase(
        private val purchasesRepository: EntityCache
) : UseCase2<Set<String>>() {

    /**
     * There is no try here, so errors from contains() reach the caller unwrapped.
     */
    override suspend fun execute(): Set<String> {
        return purchasesRepository.contains()
    }
}
