/*
 * Converts a challenge-launch response model from the REST layer into the ChallengeLaunch domain
 * object. It parses ids with EntityId.parse and both timestamps as ISO-8601 offset date-times, and
 * copies the optional team together with its recently joined members.
 */
package app.challenge.mapping

import app.challenge.ChallengeLaunch
import app.challenge.ChallengeTeam
import app.challenge.ChallengeTeamMember
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeLaunchResponseModel
import lg2.EntityId
import java.time.OffsetDateTime

internal object ChallengeLaunchMapper {

    @JvmStatic
    public fun toLaunchDomain(model: ChallengeLaunchResponseModel): ChallengeLaunch {
        return ChallengeLaunch(
            id = EntityId.parse(model.id),
            startAt = OffsetDateTime.parse(model.startAt),
            finishAt = OffsetDateTime.parse(model.finishAt),
            hasLeaderboard = model.hasLeaderboard,
            myTeam = model.myTeam?.let { team ->
                ChallengeTeam(
                    id = EntityId.parse(team.id),
                    name = team.name,
                    avatarUrl = team.avatarUrl,
                    lastJoinedMembers = team.lastJoinedMembers.mapTo(ArrayList()) { member ->
                        ChallengeTeamMember(
                            name = member.name,
                            avatarUrl = member.avatarUrl,
                        )
                    },
                    joinedMembersCount = team.joinedMembersCount,
                )
            }
        )
    }
}
