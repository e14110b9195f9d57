/*
 * Describes an error response made of a message and a list of error strings, both non-null.
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ConsentDetailedErrorModel(
    @Json(name = "message") public val message: String,
    @Json(name = "errors") public val errors: List<String>,

)
