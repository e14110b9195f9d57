package com.jalvivo.obvibex.datatrainings.rest.models.collections

import json.Json
import json.JsonClass

/**
 * Unlike its siblings the class is public, but value stays internal. The type tag is fixed to
 * "text".
 */
@JsonClass(generateAdapter = true)
data class TextAttributeModel(
    @Json(name = "value")
    internal val value: String
) : AttributeModel(type = "text")
