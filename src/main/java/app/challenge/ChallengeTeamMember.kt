/*
 * A team member's name with an avatar URL that may be null.
 */
package app.challenge

data class ChallengeTeamMember(
    val name: String,
    val avatarUrl: String?,
)
