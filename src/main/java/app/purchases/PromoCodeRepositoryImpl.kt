/*
 * Fetches a promo code by key from the purchases store, turns its status into either a domain
 * PromoCode or a thrown PromoCodeError, and wraps the outcome in a Result. Any exception during
 * the lookup or mapping becomes Result.Failure through runCatching and fold. On success it writes
 * a promo product record to the local purchase queries before returning the same result.
 */
package app.purchases

import com.jalvivo.obvibex.alrero.rest.models.PromoCodeStatusTypeModel
import com.jalvivo.obvibex.alrero.rest.models.PromoCodeTypeModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeError
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeType
import cache.api.KeyedFetcher
import app.purchase.PromoProductEntity
import app.purchasing.factory.PurchaseQueries
import app.purchases.mapper.PromoOfferMapper
import promo.domain.PromoCode
import app.purchases.remote.PurchasesStore
import usecase.Result
import java.util.NoSuchElementException

internal class PromoCodeRepositoryImpl(
    private val restStore: PurchasesStore,
    private val mapper: PromoOfferMapper,
    private val promoProductLocalStore: PurchaseQueries,
) : KeyedFetcher<String, Result<PromoCode>> {

    override suspend fun fetch(key: String): Result<PromoCode> {
        val result: Result<PromoCode> = runCatching {
            with(restStore.getPromoCode(key)) {
                val promoCodeRemote =
                    data ?: throw throwable!!
                when (promoCodeRemote.status.type) {
                    PromoCodeStatusTypeModel.EXPIRED -> {
                        throw PromoCodeError.Expired(promoCodeRemote.status.reason)
                    }
                    PromoCodeStatusTypeModel.OUT_OF_STOCK -> {
                        throw PromoCodeError.OutOfStock(promoCodeRemote.status.reason)
                    }
                    PromoCodeStatusTypeModel.ACTIVE -> {
                        // An active code without an offer fails with NoSuchElementException
                        // instead of producing a PromoCode with no product.
                        val promoOfferCheapest = promoCodeRemote.offer
                            ?.let { mapper.toCheapestPromoOffer(it) }
                            ?: throw NoSuchElementException()
                        PromoCode(
                            code = promoCodeRemote.code,
                            type = when (promoCodeRemote.type) {
                                PromoCodeTypeModel.DISCOUNT -> PromoCodeType.DISCOUNT
                                PromoCodeTypeModel.TRIAL -> PromoCodeType.TRIAL
                            },
                            product = promoOfferCheapest
                        )
                    }
                }
            }
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
        // Only a successful lookup yields an entity to save; failures are returned without
        // touching local storage.
        val promoProduct = when (result) {
            is Result.Success -> PromoProductEntity(
                productId = result.data.products.second,
                promoCode = result.data.code,
            )
            is Result.Failure -> null
        }
        if (promoProduct != null) {
            // This save runs outside runCatching, so an exception here reaches the caller instead
            // of becoming a Failure.
            promoProductLocalStore.savePurchase(promoProduct)
        }
        return result
    }
}
