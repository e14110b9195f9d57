/*
 * Calls the anonymous user's signUp callback. The header's sign-up link runs it, and the cast
 * throws ClassCastException unless userInfo is Anonymous.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.UserInfo as ProfileUserState
import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class HeaderSectionLoginAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        (viewState.userInfo as ProfileUserState.Anonymous).signUp.action()
    }
}
