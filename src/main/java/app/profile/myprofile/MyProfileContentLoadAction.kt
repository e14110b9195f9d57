/*
 * Forwards a tap on the top bar's back icon to the loaded state's onBack callback, without any
 * throttling.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileContentLoadAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.onBack.action()
    }
}
