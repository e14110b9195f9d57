/*
 * Holds one card's values as a data class whose getters below the constructor are aliases that
 * return constructor properties unchanged. They have no backing fields, so equals, hashCode,
 * toString and copy cover only the constructor properties. To change a card value, set the
 * constructor property; its alias follows it.
 */
package app.challenges.state

import actions.ActionFlow
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.GroupChallengeStartDateLabelType
import java.time.OffsetDateTime

/**
 * One group challenge card of the list, as TortaTiaListViewStateMapper builds it. The card composables
 * (GroupChallengeListItem, GroupChallengeDateHeader) read the same values under the names below the constructor.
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
) {
    /**
     * The card composables read these alias names, so renaming a constructor property means
     * repointing its alias. Example: onJoinClick returns onActionButtonClick.
     */
    val challengeId: String get() = id
    val imageUrl: String get() = previewImageUrl
    val challengeName: String get() = title
    val dayNumber: Int? get() = currentChallengeDayNumber
    val totalDays: Int get() = totalChallengeDays
    val durationInDays: Int get() = durationDays
    val state: BottomDetailsState get() = bottomDetailsState
    /**
     * startDateLabelText holds a label type, not text, and stays nullable under both names.
     */
    val startDateLabelType: GroupChallengeStartDateLabelType? get() = startDateLabelText
    val formattedStartDate: String? get() = startDateText
    val endDate: OffsetDateTime? get() = finishAt
    val itemClicked: ActionFlow<suspend () -> Unit> get() = onItemClick
    val onJoinClick: ActionFlow<suspend () -> Unit> get() = onActionButtonClick
    val onInfoClick: ActionFlow<suspend () -> Unit> get() = onInfoButtonClick
}
