/*
 * Holds a required email and a nullable name, mapped to the JSON keys email and name.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailPropertiesModel(
    @Json(name = "email") val email: String,
    @Json(name = "name") val name: String?,
)
