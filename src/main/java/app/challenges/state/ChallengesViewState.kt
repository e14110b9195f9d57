/*
 * Defines the three shapes the challenges screen can take: loading, loaded with its lists, and
 * error.
 */
package app.challenges.state

import actions.ActionFlow
import app.user.mapping.Avatar

/**
 * Every variant carries the avatar and the profile, notification permission and screen viewed
 * actions, so these can be read without checking which variant is current.
 */
sealed interface ChallengesViewState {
    val userAvatar: Avatar
    val onProfileClick: ActionFlow<suspend () -> Unit>
    val notificationPermissionGranted: ActionFlow<(suspend (Boolean) -> Unit)>
    val onScreenViewed: ActionFlow<suspend () -> Unit>

    data class Loading(
        override val userAvatar: Avatar,
        override val onProfileClick: ActionFlow<suspend () -> Unit>,
        override val notificationPermissionGranted: ActionFlow<(suspend (Boolean) -> Unit)>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>
    ) : ChallengesViewState

    /**
     * The three lists come from the mapper's buckets, so a challenge sits in at most one, and
     * finished challenges the user never joined are in none.
     */
    data class Loaded(
        override val userAvatar: Avatar,
        override val onProfileClick: ActionFlow<suspend () -> Unit>,
        override val notificationPermissionGranted: ActionFlow<(suspend (Boolean) -> Unit)>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        val activeChallengesProps: List<GroupChallengeListItemProps>,
        val upcomingChallengesProps: List<GroupChallengeListItemProps>,
        val completedChallengesProps: List<GroupChallengeListItemProps>,
    ) : ChallengesViewState

    /**
     * Only this variant offers a reload action.
     */
    data class Error(
        override val userAvatar: Avatar,
        override val onProfileClick: ActionFlow<suspend () -> Unit>,
        override val notificationPermissionGranted: ActionFlow<(suspend (Boolean) -> Unit)>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        val onReloadClick: ActionFlow<suspend () -> Unit>
    ) : ChallengesViewState
}
