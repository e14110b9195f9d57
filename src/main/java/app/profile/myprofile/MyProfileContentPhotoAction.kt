/*
 * Calls the user info's avatar-click callback, which the screen runs on each throttled avatar tap.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileContentPhotoAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.userInfo.avatarClick().action()
    }
}
