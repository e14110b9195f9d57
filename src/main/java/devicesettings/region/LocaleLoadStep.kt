/*
 * A handler that asks the sink to load the country and ignores the input state.
 */
package devicesettings.region

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class RegionToggleHandler<InputState : GlobalState>(
    private val sideEffects: RegionSideEffects
) : StateHandler<InputState> {

    override suspend fun handle(inputState: InputState) {
        sideEffects.middleware.loadCountry()
    }
}
