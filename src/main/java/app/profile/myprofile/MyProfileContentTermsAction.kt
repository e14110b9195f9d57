package app.profile.myprofile

import app.profile.myprofile.WelreRioViewStateMapper.ProfileUserState
import app.profile.myprofile.WelreRioViewStateMapper.ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

/**
 * Throws ClassCastException unless userInfo is Registered; otherwise calls its onTerms action.
 */
public class MyProfileContentTermsAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        (viewState.userInfo as ProfileUserState.Registered).onTerms.action()
    }
}
