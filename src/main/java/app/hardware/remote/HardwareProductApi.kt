/*
 * Declares the Retrofit suspend endpoints to list, create and delete hardware products; each
 * returns the raw Response, ready for asApiResult.
 */
package app.hardware.remote

import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductModel
import com.jalvivo.obvibex.cyrinor.rest.model.HardwareProductRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface HardwareProductApi {
  @GET("/v5/inventory/v1/hardware-products")
  suspend fun fetchHardwareProducts(): Response<List<HardwareProductModel>>

  @POST("/v5/inventory/v1/hardware-products")
  suspend fun createHardwareProduct(
    @Body request: HardwareProductRequestModel,
  ): Response<HardwareProductModel>

  @HTTP(method = "DELETE", path = "/v5/inventory/v1/hardware-products", hasBody = true)
  suspend fun deleteHardwareProducts(
    @Body request: HardwareProductRequestModel,
  ): Response<Unit>
}
