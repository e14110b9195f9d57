/*
 * Holds a user's weight, age and height as required Ints and gender as a String, each mapped to a
 * same-named JSON key.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatsModel(
    @Json(name = "weight")
    val weight: Int,
    @Json(name = "age")
    val age: Int,
    @Json(name = "height")
    val height: Int,
    @Json(name = "gender")
    val gender: String
)
