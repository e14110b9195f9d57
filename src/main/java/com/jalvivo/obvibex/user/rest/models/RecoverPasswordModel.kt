/*
 * Request body holding a single required email string, serialized under the key email.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RecoverPasswordModel(
    @Json(name = "email") val email: String,
)
