package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json

/**
 * The challenge's "relevance_status". Entries are the ones ChallengeMapper maps; the wire names are
 * those of datachallenges' RelevanceStatusModel, the same field of the older API.
 */
enum class RelevanceStatusModel {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "deprecated")
    DEPRECATED,
}
