/*
 * Pairs a team member's required name with an avatar URL that JSON may give as null.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeTeamMemberResponseModel(
  @Json(name = "name")
  val name: String,

  @Json(name = "avatar_url")
  val avatarUrl: String?
)
