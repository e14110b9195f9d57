/*
 * Passes the loaded user properties and the hardware's current connected flag to
 * setDeviceConnected on the bracelets middleware.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState

class LoadUserPropertiesStep(val store: AppDependencies) : StateHandler<GlobalState> {

    override suspend fun handle(input: GlobalState) {
        // The cast to Loaded throws for any other properties state, so this step must run only
        // after the properties have loaded.
        val loadState = input.userState.userPropertiesState as UserPropertiesState.Loaded
        store.braceletsMiddleware.setDeviceConnected(loadState, input.hardwareState.isConnected())
    }
}
