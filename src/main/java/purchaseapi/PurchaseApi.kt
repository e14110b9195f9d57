/*
 * Retrofit endpoints for access, purchase and promo-code data and for reporting store products and
 * subscriptions. Every call suspends, and all but confirmPromoCode return a Response, so callers
 * inspect the status themselves.
 */
package purchaseapi

import app.annotations.MethodMarker
import com.jalvivo.obvibex.alrero.rest.models.pridatro.AccessMapModel
import com.jalvivo.obvibex.datapurchasescore.ConfirmPromoCodeRequest
import com.jalvivo.obvibex.datapurchasescore.PromoCodeModel
import com.jalvivo.obvibex.datapurchasescore.PurchasesModel
import com.jalvivo.obvibex.datapurchasescore.SendProductResponseModel
import com.jalvivo.obvibex.datapurchasescore.SendSubscriptionResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PurchaseApi {
    /**
     * With no leading slash, Retrofit resolves this path against the base URL's own path rather
     * than the host root.
     */
    @GET(value = "v5/access/map")
    @MethodMarker
    suspend fun getAccessMap(): Response<AccessMapModel>

    /**
     * The fixed query asks for four purchase sources at once, repeating sources[] for each value.
     */
    @GET(value = "/v5/purchases?sources[]=web&sources[]=android_subscription&sources[]=android_product&sources[]=hardware")
    suspend fun getPurchases(): Response<PurchasesModel>

    /**
     * encoded = true inserts code as given, so the caller must pass it already URL-encoded.
     */
    @GET(value = "v5/promo/code/{code}/")
    suspend fun getPromoCode(@Path(encoded = true, value = "code") code: String): Response<PromoCodeModel>

    /**
     * With a Unit result, Retrofit raises a non-2xx reply as an exception instead of returning it.
     */
    @POST(value = "/v5/promo/code/confirm")
    suspend fun confirmPromoCode(@Body request: ConfirmPromoCodeRequest)

    @POST(value = "/v5/subscriptions/android/products")
    @FormUrlEncoded
    suspend fun sendProduct(@Field("product_id") productId: String, @Field("order_id") orderId: String, @Field("purchase_token") purchaseToken: String): Response<SendProductResponseModel>

    @POST(value = "/v5/subscriptions/android/subscriptions")
    @FormUrlEncoded
    suspend fun sendSubscription(@Field("product_id") productId: String, @Field("order_id") orderId: String, @Field("purchase_token") purchaseToken: String): Response<SendSubscriptionResponseModel>
}
