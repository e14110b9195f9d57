/*
 * Carries a string from JSON key "value" with kind "text", declared public rather than internal.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextAttributeModel(
    @Json(name = "value")
    internal val value: String
) : AttributeModel(kind = "text")
