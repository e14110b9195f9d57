/*
 * Dispatches the launch back-clicked event through the mapper's action dispatcher.
 */
package app.tortatia.progress

import app.challenges.state2.ChallengeScreenEvent

internal suspend fun TortaTiaProgressViewStateMapper.onBackClick() {
    actionDispatcher.dispatch(ChallengeScreenEvent.LaunchEvent.LaunchBackClicked)
}
