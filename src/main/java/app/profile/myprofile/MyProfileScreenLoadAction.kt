/*
 * Calls the loaded state's onLoad on each resume. The cast throws unless the state is Loaded.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import kotlinx.coroutines.CoroutineScope

public class MyProfileScreenLoadAction(
    private val viewState: WelreRioViewStateMapper,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        (viewState as ProfileViewStateLoaded).onLoad.action()
    }
}
