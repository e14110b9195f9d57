/*
 * Holds a business account's single required status, read from the JSON key status.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BusinessAccountModel(
    @Json(name = "status") val status: BusinessAccountStatusModel,
)
