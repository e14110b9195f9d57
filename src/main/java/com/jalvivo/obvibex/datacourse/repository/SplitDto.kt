/*
 * Holds one key and variation pair, both required strings in JSON.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitDto(
    @Json(name = "key") val key: String,
    @Json(name = "variation") val variation: String
)
