/*
 * A team with an optional avatar; nothing here ties joinedMembersCount to the size of
 * lastJoinedMembers.
 */
package app.challenge

import lg2.EntityId

data class ChallengeTeam(
    val id: EntityId,
    val name: String,
    val avatarUrl: String?,
    val lastJoinedMembers: ArrayList<ChallengeTeamMember>,
    val joinedMembersCount: Int,
)
