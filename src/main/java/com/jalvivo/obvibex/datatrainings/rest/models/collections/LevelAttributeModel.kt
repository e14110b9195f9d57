/*
 * Carries a string read from JSON key "value", passing kind "level" to AttributeModel.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LevelAttributeModel(
    @Json(name = "value")
    internal val value: String
) : AttributeModel(kind = "level")
