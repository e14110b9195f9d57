package com.jalvivo.obvibex.user.rest.models.business

import json.Json
import json.JsonClass

/**
 * Requires both status and the nested company, and either one absent fails parsing.
 */
@JsonClass(generateAdapter = true)
data class BusinessPropertiesModel(
    @Json(name = "status") val status: BusinessAccountStatusModel,
    @Json(name = "company") val company: BusinessCompanyModel,
)
