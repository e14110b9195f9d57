/*
 * Carries a company's name and numeric id, both required, under the JSON keys name and id.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessCompanyModel(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: Int,
)
