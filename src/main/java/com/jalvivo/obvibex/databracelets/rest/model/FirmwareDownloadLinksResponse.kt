/*
 * Pairs two lists of firmware component links, read from the JSON fields new and current; both
 * lists are required.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareDownloadLinksResponse(
    @Json(name = "new") val new: List<FirmwareComponentLinkResponse>,
    @Json(name = "current") val current: List<FirmwareComponentLinkResponse>
)
