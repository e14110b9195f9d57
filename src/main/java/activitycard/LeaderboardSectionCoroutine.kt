/*
 * Calls the leaderboard's click action, which is non-nullable here.
 */
package activitycard

import app.tortatia.progress.LeaderboardCardProps

suspend fun LeaderboardSectionCoroutine(leaderboardCardProps: LeaderboardCardProps) {
    leaderboardCardProps.onLeaderboardClick.action()
}
