/*
 * Answers true only while the bracelet firmware update state is InstallingOnBand; every other
 * firmware update state gives false.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.band.state.FirmwareUpdateState

internal class HasPendingResultPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.braceletsState.firmwareUpdateState is FirmwareUpdateState.InstallingOnBand
}
