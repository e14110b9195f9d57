/*
 * Stores the region when it changes. The payload is ignored, and the region is recomputed from the
 * full input state.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

internal class RegionChangeStep<T : RegionState, InputState : GlobalState>(
    private val sideEffects: RegionSideEffects
) : ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(payload: T?, inputState: InputState) {
        sideEffects.middleware.storeRegion(inputState.toRegionState())
    }
}
