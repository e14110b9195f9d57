package remote

import app.challenge.api.ChallengeApi
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeLaunchResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeListItemResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ChallengeResponseModel
import com.jalvivo.obvibex.datagroupchallenges.rest.models.ProgressWrapperResponseModel

/**
 * The group challenges on the back end, unwrapped from ChallengeApi's responses. An empty response
 * body throws, and the repository turns that into a failed result. Callers reach the progress
 * call as progressApi too.
 */
internal class GroupChallengesRemoteStore(private val api: ChallengeApi) {

    val progressApi: GroupChallengesRemoteStore get() = this

    suspend fun getChallenge(id: String): ChallengeResponseModel =
        requireNotNull(api.fetchChallenge(id)).challenge

    suspend fun getLaunch(id: String): ChallengeLaunchResponseModel =
        requireNotNull(api.fetchLaunch(id)).launch

    suspend fun getChallengesList(): List<ChallengeListItemResponseModel> =
        requireNotNull(api.fetchMyChallenges()).data

    /** The launch's progress with the user's leaderboard entry, from one response. */
    suspend fun getLaunchProgress(id: String): ProgressWrapperResponseModel =
        requireNotNull(api.fetchLaunchProgress(id))
}
