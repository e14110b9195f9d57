package app.tortatia.details

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.TortaTiaDetailsViewStateMapper

/**
 * The group challenge details screen's view state for one challenge (and launch, if any), mapped
 * from each global state by the screen's view state mapper.
 */
class DetailsStateMapper(
    mapper: TortaTiaDetailsViewStateMapper,
    challengeId: String,
    launchId: String?,
) : (GlobalState) -> GroupChallengeDetailsState {

    private val stateMapper = mapper.stateMapper(challengeId, launchId)

    override fun invoke(state: GlobalState): GroupChallengeDetailsState = stateMapper(state)
}
