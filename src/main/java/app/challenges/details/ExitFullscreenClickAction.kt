/*
 * Leaves fullscreen by dispatching a portrait request with followUserOrientation true, whereas the
 * video-close action requests portrait with that flag false.
 */
package app.challenges.details

import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation

internal class ExitFullscreenClickAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            NavigationAction.RequestOrientation(ScreenOrientation.PORTRAIT, followUserOrientation = true)
        )
    }
}
