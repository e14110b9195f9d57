/*
 * Carries an integer read from JSON key "value", passing kind "kilometers" to AttributeModel.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KilometersAttributeModel(
    @Json(name = "value")
    internal val value: Int
) : AttributeModel(kind = "kilometers")
