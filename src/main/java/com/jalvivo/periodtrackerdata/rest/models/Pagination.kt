/*
 * Carries the total count reported in a paged response's pagination object.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "total") val total: Int
)
