/*
 * On each handled state, passes the loaded user properties and the hardware state's hasScaleConfig
 * flag to the owner's scaleMiddleware.updateMeasurement.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import profilesync.LoadState

@JvmInline
value class RefreshUserPropertiesEffect<InputState : Any>(private val owner: ScaleStoreFeature) : StateHandler<InputState> {

    override suspend fun handle(p1: InputState) {
        val state = p1 as GlobalState
        // Only a Loaded properties state passes this cast; any other state throws
        // ClassCastException.
        val user = state.userState.userPropertiesState as LoadState.Loaded
        val hw = state.hardwareState
        owner.scaleMiddleware.updateMeasurement(user, hw.hasScaleConfig)
    }
}
