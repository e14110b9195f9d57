package sectionactions

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengePreviewMembersSectionClickAction
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its caller alone (the group challenge details' participants section, kind 1): a tap runs the
 * state's members-section action (ChallengePreviewMembersSectionClickAction) in the screen's scope.
 */
class MembersSectionClickAction(
    private val kind: Int,
    private val state: LoadedState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ChallengePreviewMembersSectionClickAction(state) }
    }
}
