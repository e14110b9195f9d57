/*
 * Looks up a promo code through a keyed fetcher and turns thrown exceptions into Result.Failure.
 */
package app.di.factories10

import promo.domain.PromoCode
import usecase.ParamUseCase
import usecase.Result
import cache.api.KeyedFetcher

class GetPromoCodeUseCase(
        private val repository: KeyedFetcher<String, Result<PromoCode>>
) : ParamUseCase<Result<PromoCode>, GetPromoCodeRequest>() {

    override suspend fun execute(params: GetPromoCodeRequest): Result<PromoCode> {
        return try {
            // Trimming makes " SAVE10 " and "SAVE10" hit the same key.
            repository.fetch(params.code.trim())
        } catch (e: Exception) {
            // Only Exception subclasses are converted, so an Error still propagates.
            Result.Failure(e)
        }

    }
}
