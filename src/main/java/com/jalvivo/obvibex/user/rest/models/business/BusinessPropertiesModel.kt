/*
 * Pairs an account status with its company, both required, under the JSON keys status and company.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BusinessPropertiesModel(
    @Json(name = "status") val status: BusinessAccountStatusModel,
    @Json(name = "company") val company: BusinessCompanyModel,
)
