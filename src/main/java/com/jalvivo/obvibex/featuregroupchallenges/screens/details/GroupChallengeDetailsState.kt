/*
 * Models the details screen as a closed set of three states: loading, error and fully loaded.
 * Every state carries the back and screen-viewed actions, so the screen can wire both whichever
 * state the mapper produced. Only the loaded state holds challenge data and the extra section
 * click actions.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import actions.ActionFlow
import app.tortatia.details.ActivityProps
import app.tortatia.details.GroupChallengeChipProps
import app.tortatia.details.GroupChallengeWhatYouGetProps
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.MemberProps
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ReviewProps
import java.time.OffsetDateTime
import kotlin.time.Duration

sealed interface GroupChallengeDetailsState {

    val onBackClick: ActionFlow<suspend () -> Unit>
    val onScreenViewed: ActionFlow<suspend () -> Unit>

    /**
     * totalMembersCount comes from a separate joined count, not from memberProps.size, so the two
     * may differ.
     */
    data class LoadedState(
        val name: String,
        val imgUrl: String,
        val chipProps: List<GroupChallengeChipProps>,
        val startDateTime: OffsetDateTime,
        val currentDateTime: OffsetDateTime,
        val previewMainActionState: ChallengeState,
        val whatYouGetProps: GroupChallengeWhatYouGetProps,
        val duration: Duration,
        val description: String,
        val memberProps: List<MemberProps>,
        val totalMembersCount: Int,
        val activityProps: List<ActivityProps>,
        val reviewProps: List<ReviewProps>,
        val debugAboutSectionClick: ActionFlow<suspend () -> Unit>,
        val debugWhatYouGetSectionClick: ActionFlow<suspend () -> Unit>,
        val debugMembersSectionClick: ActionFlow<suspend () -> Unit>,
        val debugDurationClick: ActionFlow<suspend () -> Unit>,
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
    ) : GroupChallengeDetailsState

    /**
     * Holds no challenge data, only the two shared actions.
     */
    data class LoadingState(
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
    ) : GroupChallengeDetailsState

    /**
     * Like LoadingState, only the shared actions; the mapper uses it for an unparsable id or a
     * details error.
     */
    data class ErrorState(
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
    ) : GroupChallengeDetailsState
}
