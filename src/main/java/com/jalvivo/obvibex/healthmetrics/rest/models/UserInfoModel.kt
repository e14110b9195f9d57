/*
 * Holds a user's weight, age, height and gender, each required; the JSON keys weight and height
 * map to weightKg and heightCm.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoModel(

    @Json(name = "weight") val weightKg: Int,

    @Json(name = "age") val age: Int,

    @Json(name = "height") val heightCm: Int,

    @Json(name = "gender") val gender: String
)
