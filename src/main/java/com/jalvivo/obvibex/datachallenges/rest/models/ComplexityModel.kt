/*
 * Three challenge complexity levels, each read and written as the lower-case string in its
 * annotation.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json

internal enum class ComplexityModel {
    @Json(name = "easy")
    EASY,

    @Json(name = "medium")
    MEDIUM,

    @Json(name = "hard")
    HARD,
}
