/*
 * Holds a consent's name, its status, a consented flag and an optional update time, mapped to JSON
 * keys that include the snake_case "updated_at".
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConsentInfoModel(
    @Json(name = "consent") public val consent: String,
    @Json(name = "status") public val status: String,
    @Json(name = "consented") public val consented: Boolean,
    @Json(name = "updated_at") public val updated_at: Long?
)
