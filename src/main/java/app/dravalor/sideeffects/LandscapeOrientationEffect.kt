package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation

/**
 * Requests sensor-driven landscape with followUserOrientation false. The state is not read, so the
 * same request goes out every time this runs.
 */
class LandscapeOrientationEffect<InputState>(
    val parent: DravaLorSideEffects
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        parent.actionDispatcher.dispatch(
            NavigationAction.RequestOrientation(
                orientation = ScreenOrientation.SENSOR_LANDSCAPE,
                followUserOrientation = false
            )
        )
    }
}
