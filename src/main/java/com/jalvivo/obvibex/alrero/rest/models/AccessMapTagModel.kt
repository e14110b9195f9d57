/*
 * Holds one access-map entry as it arrives in JSON; the @Json names map uuid to id and preview_url
 * to previewUrl, and only description and previewUrl may be null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccessMapTagModel(
    @Json(name = "uuid")
    val id: String,

    @Json(name = "type")
    val type: Type,

    @Json(name = "tag")
    val tag: String,

    @Json(name = "deeplink")
    val deeplink: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String?,

    @Json(name = "preview_url")
    val previewUrl: String?
) {
    enum class Type {
        @Json(name = "main")
        MAIN,

        @Json(name = "upsell")
        UPSELL
    }
}
