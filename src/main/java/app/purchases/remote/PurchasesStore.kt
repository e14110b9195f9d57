package app.purchases.remote

import app.network8.DataContainer
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import usecase.Result
import purchase.sources.RemoteValidationResult

@JvmSuppressWildcards
interface PurchasesStore {
    suspend fun getPromoCode(code: String): DataContainer<PromoCodeModel>
    suspend fun sendProduct(purchaseItem: PurchaseItem): RemoteValidationResult<Result<*>>
    suspend fun sendSubscription(purchaseItem: PurchaseItem): RemoteValidationResult<Result<*>>
    suspend fun confirmPromoCode(code: String, jwtToken: String)
    suspend fun getPurchases(): RemoteValidationResult<Result<*>>
}
