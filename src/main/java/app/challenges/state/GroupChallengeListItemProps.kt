package app.challenges.state

import actions.ActionFlow
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.GroupChallengeStartDateLabelType
import java.time.OffsetDateTime

/**
 * One group challenge card of the list, as TortaTiaListViewStateMapper builds it.
 */
data class GroupChallengeListItemProps(
    val id: String,
    val launchId: String?,
    val onItemClick: ActionFlow<suspend () -> Unit>,
    val previewImageUrl: String,
    val challengeState: ChallengeState,
    val title: String,
    val currentChallengeDayNumber: Int?,
    val totalChallengeDays: Int,
    val bottomDetailsState: BottomDetailsState,
    val progress: Float,
    val onActionButtonClick: ActionFlow<suspend () -> Unit>,
    val onInfoButtonClick: ActionFlow<suspend () -> Unit>,
    val durationDays: Int,
    val startAt: OffsetDateTime,
    val isOngoing: Boolean,
    val startDateLabelText: GroupChallengeStartDateLabelType?,
    val startDateText: String?,
    val finishAt: OffsetDateTime?,
)
