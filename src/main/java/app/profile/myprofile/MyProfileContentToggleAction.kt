/*
 * Packs the two booleans into a TrackCycleSwitchChangedPayload and passes it to the loaded state's
 * onTrackCycleSwitchChanged handler. The payload takes enabled first and flag second.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.TrackCycleSwitchChangedPayload as ProfileLegalToggles
import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileContentToggleAction(
    private val viewState: ProfileViewStateLoaded,
    private val enabled: Boolean,
    private val flag: Boolean,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.onTrackCycleSwitchChanged.action(ProfileLegalToggles(enabled, flag))
    }
}
