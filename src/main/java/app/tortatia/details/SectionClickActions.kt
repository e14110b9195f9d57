package app.tortatia.details

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengePreviewFirstAction
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.GroupChallengeDetailsState.LoadedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its caller alone (the group challenge details' about section, kind 0): a tap runs the state's
 * about-section action (ChallengePreviewFirstAction) in the screen's scope.
 */
class AboutSectionClickAction(
    private val kind: Int,
    private val state: LoadedState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ChallengePreviewFirstAction(state) }
    }
}

/**
 * Written from its caller alone (the details' activities section, kind 0): the section's tap. The details
 * state carries no action for the activities section, so the tap runs nothing.
 */
class ActivitiesSectionClickAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: LoadedState,
) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Written from its caller alone (the details' reviews section, kind 0): the section's tap. The details state
 * carries no action for the reviews section, so the tap runs nothing.
 */
class ReviewsSectionClickAction(
    private val kind: Int,
    private val state: LoadedState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() = Unit
}
