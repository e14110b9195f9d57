/*
 * Binds one band type and, when invoked, suspends while passing it to the Unassigned state's
 * band-type-selected action.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

internal class UnassignedBandFirstAction(
    private val owner: SimulatorScreenState.Unassigned, private val bandType: BandType
) {
    suspend operator fun invoke() { owner.bandTypeSelected .invoke(bandType) }
}
