/*
 * Holds one comment as decoded from JSON. The JSON key "text" fills textResId, while every other
 * key matches its property name.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentModel(
    @Json(name = "id") val id: String,
    @Json(name = "likesCount") val likesCount: Int,
    @Json(name = "text") val textResId: String,
    @Json(name = "userName") val userName: String
)
