package app.purchases.remote

import com.jalvivo.obvibex.datapurchasescore.FacebookPixelEventRequest
import com.jalvivo.obvibex.datapurchasescore.FacebookPixelEventResponse
import purchaseapi.FacebookPixelApi
import retrofit2.Response

/**
 * Sends a purchase to the pixel's conversions API: one Purchase event with the web click id and
 * user agent the install came with, and the purchased amount.
 */
class FbConversionsHolder(private val api: FacebookPixelApi) {

    data class FbPixelPurchaseParams(
        val fbc: String,
        val clientUserAgent: String,
        val purchaseAmount: Double,
        val currencyCode: String,
        val purchaseTimestampSeconds: Long,
    )

    suspend fun sendConversion(params: FbPixelPurchaseParams): Response<FacebookPixelEventResponse> =
        api.sendPixelEvent(
            PIXEL_ID,
            ACCESS_TOKEN,
            FacebookPixelEventRequest(
                data = listOf(
                    FacebookPixelEventRequest.Event(
                        eventName = "Purchase",
                        eventTime = params.purchaseTimestampSeconds,
                        eventSourceUrl = null,
                        actionSource = "app",
                        userData = FacebookPixelEventRequest.UserData(params.clientUserAgent, params.fbc),
                        customData = FacebookPixelEventRequest.CustomData(params.purchaseAmount, params.currencyCode),
                    )
                )
            )
        )

    private companion object {
        // No file gives the pixel or its token; plain values read from their names.
        const val PIXEL_ID = "pixel_id"
        const val ACCESS_TOKEN = "access_token"
    }
}
