/*
 * Turns a track-cycle switch payload into a TrackCycleSwitchChanged action and dispatches it.
 */
package app.profile.myprofile

import app.profile.redux.TrackCycleSwitchChanged

internal class ProfileDataLambda(private val mapper: ProfileDependencies) {
  suspend operator fun invoke(data: TrackCycleSwitchChangedPayload) {
    // Both payload fields pass through unchanged, in this order.
    mapper.actionDispatcher.dispatch(TrackCycleSwitchChanged(data.newValue, data.isInfoDialogNeeded))
  }
}
