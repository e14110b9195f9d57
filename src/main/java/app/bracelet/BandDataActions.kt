/*
 * Declares the band data contract: suspending commands that return nothing, and three
 * non-suspending observers that return Flows. Callers pass any state a command needs as arguments,
 * so the interface keeps no state between calls. Because every suspending command returns Unit,
 * results reach callers only through the observeChargeStatus, observeBandBatteryLevel and
 * observePelviVan flows or through effects of the implementation.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.band.state.SyncState
import app.bpm.BpmRecord
import app.bracelet.model.DailyMetrics
import app.briteno.SimulatedStepsData as StepData
import healthpoints.HrvDataPoint as HrvData
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import device.data.AssignedDevice
import hardware.state.HardwareState
import kotlinx.coroutines.flow.Flow
import profilesync.LoadState

interface BandDataActions {

    suspend fun fetchBandStatus(level: Int, state: SyncState)

    suspend fun loadPelviVan()

    suspend fun loadBandData()

    suspend fun saveBandData()

    /**
     * All three lists are nullable, so an implementation must treat a missing list separately from
     * an empty one.
     */
    suspend fun saveBandLists(
        steps: List<StepData>?,
        bpm: List<BpmRecord>?,
        hrv: List<HrvData>?
    )

    suspend fun loadBandSyncState()

    suspend fun startBandSync(
        state: BraceletsState,
        consentsState: ConsentsState,
        source: BandSyncSource
    )

    /**
     * lastSyncLocalDate is typed as LoadState, not as a date.
     */
    suspend fun syncBandData(
        state: BraceletsState,
        lastSyncLocalDate: LoadState
    )

    suspend fun fetchBandDataState()

    fun observeChargeStatus(): Flow<ChargeStatus>

    suspend fun updateBandPreferences(settings: DailyMetrics)

    suspend fun saveBandEvent(payload: AssignedDevice)

    fun observeBandBatteryLevel(): Flow<Int>

    fun observePelviVan(): Flow<DailyMetrics>

    /**
     * By type, hardwareState is a BraceletsState, consentsState a HardwareState and
     * synchronizeOnce a BandLocalStoreRequestSource, so arguments must be matched by type, not by
     * name.
     */
    suspend fun startBandDataSync(
        hardwareState: BraceletsState,
        consentsState: HardwareState,
        featureAccessState: FeatureAccessState,
        synchronizeOnce: BandLocalStoreRequestSource
    )
}
