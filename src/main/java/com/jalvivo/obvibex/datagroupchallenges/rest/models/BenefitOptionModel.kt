/*
 * One benefit option read from JSON, with a required non-null title and description.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BenefitOptionModel(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
)
