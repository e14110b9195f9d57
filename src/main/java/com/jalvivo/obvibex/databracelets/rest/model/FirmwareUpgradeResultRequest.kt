/*
 * Request body reporting whether a bracelet's firmware upgrade succeeded, identified by MAC
 * address, with optional error details.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpgradeResultRequest(
    @Json(name = "upgrade_result") val upgradeResult: Boolean,
    @Json(name = "mac_address") val macAddress: String,
    @Json(name = "metadata") val metadata: Metadata?
) {
    /**
     * Both fields may be null, and the whole object may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        @Json(name = "errorCode") val errorCode: String?,
        @Json(name = "errorMessage") val errorMessage: String?
    )
}
