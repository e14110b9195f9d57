/*
 * Holds one access map tag decoded by Moshi, with keys renamed, such as uuid to id; only
 * description and previewUrl accept null, and created_at needs an OffsetDateTime adapter
 * registered with Moshi.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class AccessMapTagModel(
    @Json(name = "uuid") val id: String,
    @Json(name = "type") val type: Type,
    @Json(name = "tag") val tag: String,
    @Json(name = "deeplink") val deeplink: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "preview_url") val previewUrl: String?,
    @Json(name = "created_at") val createdAt: OffsetDateTime
) {
    /**
     * Values of the JSON "type" key: "main" decodes to MAIN and "upsell" to UPSELL.
     */
    internal enum class Type {
        @Json(name = "main") MAIN,
        @Json(name = "upsell") UPSELL
    }
}
