/*
 * Leaderboard card data: the user's name, avatar, rank and click action.
 */
package app.tortatia.progress

import actions.ActionFlow
import app.user.mapping.Avatar

data class LeaderboardCardProps(
    val userName: String,
    val userAvatar: Avatar,
    val rank: Int,
    val onLeaderboardClick: ActionFlow<suspend () -> Unit>,
)
