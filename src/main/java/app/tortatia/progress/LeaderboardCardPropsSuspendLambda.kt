/*
 * Dispatches the leaderboard-clicked launch event through the mapper's action dispatcher.
 */
package app.tortatia.progress

import app.challenges.state2.ChallengeScreenEvent

internal suspend fun TortaTiaProgressViewStateMapper.onLeaderboardClick() {
    actionDispatcher.dispatch(ChallengeScreenEvent.LaunchEvent.LeaderboardClicked)
}
