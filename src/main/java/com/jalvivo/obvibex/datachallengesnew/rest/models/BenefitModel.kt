/*
 * Holds one benefit as read from JSON. Every field is required and non-null, and the
 * android_image_url key maps to imageUrl.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "android_image_url") val imageUrl: String,
    @Json(name = "description") val description: String,
)
