/*
 * Hands the band type fixed at construction to the disconnected screen's bandTypeSelected action;
 * BandTypeSelectedHandler builds one per selection.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

internal class DisconnectedBandTypeEffect(
    private val screen: SimulatorScreenState.Disconnected,
    private val bandType: BandType
) {
    suspend operator fun invoke() {
        screen.bandTypeSelected.action(bandType)
    }
}
