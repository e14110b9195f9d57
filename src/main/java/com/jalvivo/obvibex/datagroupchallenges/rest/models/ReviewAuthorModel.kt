/*
 * Describes a review's author: a required display name and an optional avatar address.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewAuthorModel(
    @Json(name = "name") val name: String,
    @Json(name = "avatar_url") val avatarUrl: String?
)
