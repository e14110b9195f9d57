/*
 * Email record with a numeric id, the address and a created_at number, all three required in JSON.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEmailModel(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
    @Json(name = "created_at") val createdAt: Long,
)
