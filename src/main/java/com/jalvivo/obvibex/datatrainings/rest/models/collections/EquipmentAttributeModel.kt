/*
 * Carries a boolean read from JSON key "value", passing kind "equipment" to AttributeModel.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EquipmentAttributeModel(
    @Json(name = "value")
    internal val value: Boolean
) : AttributeModel(kind = "equipment")
