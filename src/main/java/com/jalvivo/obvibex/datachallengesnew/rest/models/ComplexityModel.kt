package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json

/**
 * The challenge's "complexity" as the new challenges API sends it. Entries are the ones ChallengeMapper
 * maps; the wire names are those of datachallenges' ComplexityModel, the same field of the older API.
 */
enum class ComplexityModel {
    @Json(name = "easy")
    EASY,

    @Json(name = "medium")
    MEDIUM,

    @Json(name = "hard")
    HARD,
}
