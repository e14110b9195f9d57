/*
 * Forwards each throttled system back press to the loaded state's onBack callback.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileContentSectionAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.onBack.action()
    }
}
