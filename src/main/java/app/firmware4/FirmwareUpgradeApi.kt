/*
 * Declares the Retrofit endpoints of the firmware upgrade flow: checking for an update, requesting
 * upgrade links and reporting an upgrade's result. Every call returns the raw Response, so callers
 * must check status codes themselves.
 */
package app.firmware4

import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateCheckResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateLinksResponse
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateRequestModel
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpgradeResultRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

public interface FirmwareUpgradeApi {

    @POST("/api/inventory/v1/firmware/upgrades:check")
    public suspend fun checkFirmwareUpdate(
        @Body request: FirmwareUpdateRequestModel,
    ): Response<FirmwareUpdateCheckResponse>

    @POST("/api/inventory/v1/firmware/upgrades")
    public suspend fun requestFirmwareUpgradeLinks(
        @Body request: FirmwareUpdateRequestModel,
    ): Response<FirmwareUpdateLinksResponse>

    /**
     * The upgradeId is put into the path without encoding, so callers must pass a value that is
     * already safe in a path.
     */
    @POST("/api/inventory/v1/firmware/upgrades/{upgradeId}/results")
    public suspend fun postUpgradeResult(
        @Path("upgradeId", encoded = true) upgradeId: String,
        @Body request: FirmwareUpgradeResultRequest,
    ): Response<Unit>
}
