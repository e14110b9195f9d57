/*
 * Forwards a simulator scenario to the mapper, along with the band type read from the shared
 * bracelet state each time this is invoked.
 */
package app.di.wiring

import app.band.state.BraceletsState
import band.debug.SimulatorScenario

class BandDebugStateLambda8(
    private val state: BraceletsState,
    private val mapper: BandDebugViewStateMapper,
) {
    suspend operator fun invoke(scenario: SimulatorScenario) {
        val bandType = state.bandDebugState.bandType
        mapper.dispatchBandAction(scenario, bandType)
    }
}
