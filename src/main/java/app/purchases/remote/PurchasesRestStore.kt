/*
 * Sends purchase and promo code requests through PurchaseApi and turns the HTTP responses into the
 * store's return types. The product and subscription calls catch every Exception, and the
 * purchase-list call catches every Throwable, so failures there become a Failure result. That
 * result carries the HTTP code when a response arrived and null when the call itself threw. Promo
 * code lookup logs errors and rethrows them, and promo code confirmation lets them propagate
 * unchanged.
 */
package app.purchases.remote

import app.network8.DataContainer
import app.network8.toDataContainer
import com.jalvivo.obvibex.alrero.repository.validation.exceptions.PurchaseValidationException
import com.jalvivo.obvibex.datapurchasescore.ConfirmPromoCodeRequest
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.networkcore.DataState
import usecase.Result
import logging.Logger
import purchase.sources.RemoteValidationResult
import purchaseapi.PurchaseApi

internal class PurchasesRestStore(private val api: PurchaseApi) : PurchasesStore {
    override suspend fun getPromoCode(code: String): DataContainer<PromoCodeModel> {
        // Errors are logged here and rethrown unchanged, so the caller sees the original
        // exception; only a received response is converted to a DataContainer.
        val response = try {
            api.getPromoCode(code)
        } catch (throwable: Throwable) {
            Logger.e(throwable, "DataContainer error: failed to retrieve data!")
            throw throwable
        }
        return response.toDataContainer()
    }
    
    override suspend fun sendProduct(purchaseItem: PurchaseItem): RemoteValidationResult<SendProductResponseModel> {
        return try {
            val purchaseDetails = purchaseItem.details
            val response = api.sendProduct(
                purchaseDetails.productId,
                purchaseDetails.orderId,
                purchaseDetails.purchaseToken,
            )
            
            // A 2xx response becomes Success and any other becomes Failure carrying the response
            // message; for example, a 409 gives a Failure and keeps 409 as the status code.
            val result: Result<SendProductResponseModel> =
                if (response.isSuccessful) {
                    // A 2xx response with no body makes requireNotNull throw, which the catch
                    // below turns into a Failure with a null status code.
                    Result.Success(requireNotNull(response.body()))
                } else {
                    Result.Failure(PurchaseValidationException(response.message()))
                }
            RemoteValidationResult(result = result, statusCode = response.code())
        } catch (e: Exception) {
            Logger.e(e, "Did not manage to send product")
            // Network errors and the null-body case land here; a null exception message becomes an
            // empty string.
            val result = Result.Failure(PurchaseValidationException(e.message.orEmpty()))
            RemoteValidationResult<SendProductResponseModel>(result = result, statusCode = null)
        }
    }
    
    override suspend fun sendSubscription(purchaseItem: PurchaseItem): RemoteValidationResult<SendSubscriptionResponseModel> {
        return try {
            val purchaseDetails = purchaseItem.details
            val response = api.sendSubscription(
                purchaseDetails.productId,
                purchaseDetails.orderId,
                purchaseDetails.purchaseToken,
            )
            
            // Same mapping as sendProduct, but for the subscription endpoint and response model.
            val result: Result<SendSubscriptionResponseModel> =
                if (response.isSuccessful) {
                    Result.Success(requireNotNull(response.body()))
                } else {
                    Result.Failure(PurchaseValidationException(response.message()))
                }
            RemoteValidationResult(result = result, statusCode = response.code())
        } catch (e: Exception) {
            Logger.e(e, "Did not manage to send subscription")
            val result = Result.Failure(PurchaseValidationException(e.message.orEmpty()))
            RemoteValidationResult<SendSubscriptionResponseModel>(result = result, statusCode = null)
        }
    }

    /**
     * Without a try block, any API failure reaches the caller; the API's return value is
     * discarded.
     */
    override suspend fun confirmPromoCode(code: String, jwtToken: String) {
        api.confirmPromoCode(
            request = ConfirmPromoCodeRequest(
                code = code,
                jwtToken = jwtToken
            )
        )
    }

    override suspend fun getPurchases(): RemoteValidationResult<PurchasesModel> {
        return try {
            val response = api.getPurchases()
            val dataContainer = response.toDataContainer()
            val statusCode = response.code()
            
            // The when yields a value, so it must cover every DataState; ERROR needs a throwable
            // and FRESH or NOT_MODIFIED need data, or requireNotNull throws into the catch.
            val result: Result<PurchasesModel> =
                when (dataContainer.dataState) {
                    DataState.ERROR -> Result.Failure(requireNotNull(dataContainer.throwable))
                    DataState.FRESH,
                    DataState.NOT_MODIFIED,
                    -> Result.Success(requireNotNull(dataContainer.data))
                }
            RemoteValidationResult(result = result, statusCode = statusCode)
        } catch (throwable: Throwable) {
            val result = Result.Failure(throwable)
            RemoteValidationResult(result = result, statusCode = null)
        }
    }
}
