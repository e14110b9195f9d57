package app.profile.myprofile

import app.profile.myprofile.WelreRioViewStateMapper.ProfileLegalToggles
import app.profile.myprofile.WelreRioViewStateMapper.ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

/**
 * Packs enabled and flag into ProfileLegalToggles in that order and sends them to
 * onTrackCycleSwitchChanged.
 */
public class MyProfileContentToggleAction(
    private val viewState: ProfileViewStateLoaded,
    private val enabled: Boolean,
    private val flag: Boolean,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.onTrackCycleSwitchChanged.action(ProfileLegalToggles(enabled, flag))
    }
}
