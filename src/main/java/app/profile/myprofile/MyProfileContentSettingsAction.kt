/*
 * Calls the registered user's onSettings callback when the logout button opens its sheet. The cast
 * throws unless userInfo is Registered.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.UserInfo as ProfileUserState
import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileContentSettingsAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        (viewState.userInfo as ProfileUserState.Registered).onSettings.action()
    }
}
