package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key is required; the generated adapter rejects a null or missing message.
 */
@JsonClass(generateAdapter = true)
public class ConsentErrorModel(
    @Json(name = "message") public val message: String,
)
