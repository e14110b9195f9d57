/*
 * Declares recap commands: four suspending loaders that return nothing, and non-suspending show,
 * hide, tip and dismiss calls. Each of the non-suspending calls takes the current BraceletsState
 * and LoadState.
 */
package app.bracelet

import app.band.state.BraceletsState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import hardware.state.HardwareState
import profilesync.LoadState
import app.band.state.SyncState

interface GardeLiaActions {

    suspend fun fetchRecapSections()

    suspend fun fetchRecapState(hardwareState: HardwareState, syncState: SyncState)

    suspend fun loadRecapData(state: BraceletsState, loadState: LoadState)

    /**
     * The order of loadState and state differs between these calls. Because the two types differ,
     * a swap fails to compile rather than misbehaving.
     */
    fun showRecap(loadState: LoadState, state: BraceletsState, section: GardeLiaSection)

    fun hideRecap(state: BraceletsState, loadState: LoadState)

    suspend fun fetchRecapTip()

    fun showRecapTip(
        state: BraceletsState,
        loadState: LoadState,
        section: GardeLiaSection,
        tip: GardeLiaTip
    )

    fun dismissRecap(
        loadState: LoadState,
        state: BraceletsState,
        section: GardeLiaSection
    )
}
