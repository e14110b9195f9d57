/*
 * Pairs a consent name with a consented flag under the JSON keys "consent" and "consented".
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConsentModel(
    @Json(name = "consent") public val consent: String,
    @Json(name = "consented") public val consented: Boolean,
)
