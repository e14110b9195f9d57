/*
 * Holds one challenge benefit as read from JSON. Each annotation gives the field's JSON key, so
 * imageUrl maps to android_image_url.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import jsonapi.JsonFieldName
import jsonapi.JsonModel

@JsonModel(generateAdapter = true)
internal data class BenefitModel(
    @JsonFieldName(name = "id") val id: Int,
    @JsonFieldName(name = "title") val title: String,
    @JsonFieldName(name = "android_image_url") val imageUrl: String,
    @JsonFieldName(name = "description") val description: String
)
