package app.di.factories10

import app.billing.SkuDetails
import cache.api.EntityCache
import app.usecase.UseCase2
import usecase.Result

/**
 * The store's details of every known SKU, as the purchases repository fetches them.
 */
class GetActivePurchasesUseCase(
        private val purchasesRepository: EntityCache
) : UseCase2<Result<List<SkuDetails>>>() {

    override suspend fun execute(): Result<List<SkuDetails>> {
        return purchasesRepository.remove()
    }
}
