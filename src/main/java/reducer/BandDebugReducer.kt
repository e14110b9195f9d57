/*
 * Applies debug actions to the bandDebugState part of BraceletsState. Each branch copies that part
 * with one field replaced and leaves the rest of the debug state as it was. No branch checks for a
 * prior loaded state, so every handled action takes effect at once.
 */
package reducer

import analytics.bracelet.PelviVanAction
import app.band.state.BraceletsState
import app.band.state.StepsLoadState
import app.bracelet.model.toBandLanguage

class BandDebugReducer : (BraceletsState, PelviVanAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: PelviVanAction): BraceletsState {
        return when (action) {
            is PelviVanAction.BandConfigLoaded -> {
                val currentState = state.bandDebugState
                state.copy(bandDebugState = currentState.copy(bandConfig = action.bandConfig))
            }
            is PelviVanAction.SetBandLanguage -> {
                val currentState = state.bandDebugState
                state.copy(
                    bandDebugState = currentState.copy(
                        bandLanguage = action.locale.toBandLanguage(),
                    )
                )
            }
            is PelviVanAction.SetBandType -> {
                val currentState = state.bandDebugState
                state.copy(bandDebugState = currentState.copy(bandType = action.type))
            }
            is PelviVanAction.SetTargetSteps -> {
                val currentState = state.bandDebugState
                state.copy(bandDebugState = currentState.copy(targetStepsState = StepsLoadState.Loaded(action.targetSteps)))
            }
            else -> state
        }
    }
}
