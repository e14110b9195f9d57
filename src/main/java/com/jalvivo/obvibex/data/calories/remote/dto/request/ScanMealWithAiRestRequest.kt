/*
 * Request body holding one string, serialized under the JSON key "image".
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ScanMealWithAiRestRequest(
    @Json(name = "image") val imageBase64Formatted: String,
)
