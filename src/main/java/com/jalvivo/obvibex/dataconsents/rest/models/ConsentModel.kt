package com.jalvivo.obvibex.dataconsents.rest.models

import json.Json
import json.JsonClass

/**
 * Both fields are required, and unknown keys in the JSON are ignored.
 */
@JsonClass(generateAdapter = true)
public data class ConsentModel(
    @Json(name = "consent") public val consent: String,
    @Json(name = "consented") public val consented: Boolean,
)
