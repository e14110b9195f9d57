/*
 * Maps the JSON strings active and deprecated to enum constants.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json

internal enum class RelevanceStatusModel {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "deprecated")
    DEPRECATED,
}
