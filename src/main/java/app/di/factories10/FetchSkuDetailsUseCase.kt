/*
 * Passes the request's SKU list to the cache's insertAll as skuIds and returns its Result of
 * SkuDetails as is, and exceptions are not caught.
 */
package app.di.factories10

import app.billing.SkuDetails
import cache.api.EntityCache
import usecase.ParamUseCase
import usecase.Result

class FetchSkuDetailsUseCase(
        private val purchasesRepository: EntityCache
) : ParamUseCase<Result<List<SkuDetails>>, FetchSkuDetailsRequest>() {

    override suspend fun execute(params: FetchSkuDetailsRequest): Result<List<SkuDetails>> {
        return purchasesRepository.insertAll(
                skuIds = params.itemsToFetch
        )
    }
}
