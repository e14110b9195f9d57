/*
 * Binds each of the four start-challenge statuses to the JSON string given in its Json annotation.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json

internal enum class StartChallengeStatusModel {
    @Json(name = "started")
    STARTED,

    @Json(name = "has_active")
    HAS_ACTIVE,

    @Json(name = "payment_required")
    PAYMENT_REQUIRED,

    @Json(name = "not_started")
    NOT_STARTED,
}
