/*
 * Enters fullscreen by dispatching a sensor-landscape orientation request with
 * followUserOrientation true, the counterpart of the exit action's portrait request.
 */
package app.challenges.details

import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation

internal class EnterFullscreenClickAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            NavigationAction.RequestOrientation(ScreenOrientation.SENSOR_LANDSCAPE, followUserOrientation = true)
        )
    }
}
