/*
 * Models the progress screen as three states: loading, error and loaded. Each state carries the
 * challenge name plus screen-viewed and back-click action flows of suspend callbacks, so a
 * consumer can read these without checking which state it holds.
 */
package app.tortatia.progress

import actions.ActionFlow

sealed interface TortaTiaProgressViewState {

    val challengeName: String

    val onScreenViewed: ActionFlow<suspend () -> Unit>
    val onBackClick: ActionFlow<suspend () -> Unit>

    data class Loading(
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val challengeName: String,
    ) : TortaTiaProgressViewState

    /**
     * Error keeps the failure itself and adds a reload action flow; no other state has one.
     */
    data class Error(
        val error: Throwable,
        val onReloadClicked: ActionFlow<suspend () -> Unit>,
        override val challengeName: String,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onBackClick: ActionFlow<suspend () -> Unit>,
    ) : TortaTiaProgressViewState

    /**
     * The three per-day maps are keyed by Int, one each for today's read, activity and insights
     * props. The leaderboard card is nullable, so it may be absent.
     */
    data class Loaded(
        val groupChallengeProgressProps: GroupChallengeProgressProps,
        val yourStatisticsProps: YourStatisticsProps,
        val leaderboardCardProps: LeaderboardCardProps?,
        val todaysReadByDay: Map<Int, TodaysReadProps>,
        val activityByDay: Map<Int, ActivityProps>,
        val insightsByDay: Map<Int, InsightsProps>,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        override val onBackClick: ActionFlow<suspend () -> Unit>,
        override val challengeName: String,
    ) : TortaTiaProgressViewState
}
