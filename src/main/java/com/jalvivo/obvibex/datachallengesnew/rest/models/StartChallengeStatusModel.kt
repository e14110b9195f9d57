package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json

/**
 * StartChallengeModel's "status". Entries and wire names are those of datachallenges'
 * StartChallengeStatusModel, the same answer of the older API.
 */
enum class StartChallengeStatusModel {
    @Json(name = "started")
    STARTED,

    @Json(name = "has_active")
    HAS_ACTIVE,

    @Json(name = "payment_required")
    PAYMENT_REQUIRED,

    @Json(name = "not_started")
    NOT_STARTED,
}
