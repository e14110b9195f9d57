/*
 * Holds a user's leaderboard rank together with their score.
 */
package app.challenge

data class UserLeaderboardProgress(
    val rank: Int,
    val score: Int
)
