/*
 * On each handled state, takes the loaded user properties from GlobalState and passes them to the
 * owner's scaleMiddleware.confirmMeasurement.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import profilesync.LoadState

@JvmInline
value class LoadUserPropertiesEffect<InputState : Any>(private val owner: ScaleStoreFeature) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        val globalState = state as GlobalState
        // The properties must already be loaded; any other LoadState fails this cast.
        val user = globalState.userState.userPropertiesState as LoadState.Loaded
        owner.scaleMiddleware.confirmMeasurement(user)
    }
}
