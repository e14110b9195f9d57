/*
 * Holds a firmware component's type and link, both required, read from the JSON fields of those
 * names.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareComponentLinkResponse(
    @Json(name = "type") val type: String,
    @Json(name = "link") val link: String
)
