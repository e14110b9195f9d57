/*
 * Holds one team as it is decoded from JSON. The @Json names map snake_case keys to properties,
 * and only avatarUrl may be null or absent.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeTeamResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "avatar_url") val avatarUrl: String?,
    @Json(name = "last_joined_members") val lastJoinedMembers: List<ChallengeTeamMemberResponseModel>,
    @Json(name = "joined_members_count") val joinedMembersCount: Int,
)
