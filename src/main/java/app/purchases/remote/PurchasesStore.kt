/*
 * Declares the remote purchase operations: promo code lookup and confirmation, product and
 * subscription validation, and listing purchases, where the validation and list calls pair a
 * Result with an optional HTTP status code.
 */
package app.purchases.remote

import app.network8.DataContainer
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import usecase.Result
import purchase.sources.RemoteValidationResult

/**
 * Keeps generic parameter types free of wildcards in the signatures that Java callers see.
 */
@JvmSuppressWildcards
internal interface PurchasesStore {
    suspend fun getPromoCode(code: String): DataContainer<PromoCodeModel>
    suspend fun sendProduct(purchaseItem: PurchaseItem): RemoteValidationResult<SendProductResponseModel>
    suspend fun sendSubscription(purchaseItem: PurchaseItem): RemoteValidationResult<SendSubscriptionResponseModel>
    suspend fun confirmPromoCode(code: String, jwtToken: String)
    suspend fun getPurchases(): RemoteValidationResult<PurchasesModel>
}
