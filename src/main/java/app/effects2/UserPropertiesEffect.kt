package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState

/**
 * Effect that hands the loaded user properties to the bracelets middleware
 *
 * @param host [AppDependencies]
 */
class UserPropertiesEffect<InputState>(
    val host: AppDependencies
) : StateHandler<InputState> {

    override suspend fun handle(
        state: InputState
    ) {
        state as GlobalState
        with(host.braceletsMiddleware){
            // Requires loaded user properties; any other properties state throws on the cast, and
            // nothing is saved.
            this.saveDeviceSettings((state.userState.propertiesState as UserPropertiesState.Loaded))
        }
    }

}
