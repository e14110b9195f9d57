/*
 * Represents one review: its author, a summary, a comment and an integer rate, all required by
 * their non-null types.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewModel(
    @Json(name = "author") val author: ReviewAuthorModel,
    @Json(name = "summary") val summary: String,
    @Json(name = "comment") val comment: String,
    @Json(name = "rate") val rate: Int
)
