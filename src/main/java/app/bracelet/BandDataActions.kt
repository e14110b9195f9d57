package app.bracelet

import app.band.state.BraceletsState
import app.band.state.SyncState
import app.bracelet.model.DailyMetrics
import app.factories6.FeatureAccessState
import app.sideeffect.OnActionSideEffectInvoker
import app.sideeffect.OnEnterSideEffectInvoker
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import device.data.AssignedDevice
import hardware.state.HardwareState
import kotlinx.coroutines.flow.Flow
import profilesync.LoadState

/**
 * loadBandSyncState may return null, so callers need a fallback when no sync state is available.
 */
interface BandDataActions {

    /**
     * level is a plain Int with no range fixed here.
     */
    suspend fun fetchBandStatus(level: Int, state: SyncState)

    fun loadPelviVan(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?

    fun loadBandData(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?

    fun saveBandData(onActionSideEffectInvoker: OnActionSideEffectInvoker): Any?

    fun saveBandDataPoints(
        firstBatch: List<*>?,
        secondBatch: List<*>?,
        thirdBatch: List<*>?,
        onActionSideEffectInvoker: OnActionSideEffectInvoker,
    ): Any?

    suspend fun loadBandSyncState(): SyncState?

    fun startBandSync(
        state: BraceletsState,
        consentsState: ConsentsState,
        source: BandSyncSource,
        saveLocal: OnActionSideEffectInvoker,
    ): Any?

    fun syncBandData(
        state: BraceletsState,
        updateLastSyncDate: OnActionSideEffectInvoker,
        lastSyncLocalDate: LoadState,
    ): Any?

    suspend fun fetchBandDataState()

    /**
     * Observers return Flow, and collecting them needs a coroutine.
     */
    fun observeChargeStatus(): Flow<ChargeStatus>

    suspend fun updateBandPreferences(settings: DailyMetrics)

    /**
     * Takes an on-enter invoker, unlike the on-action invokers used elsewhere in this interface.
     */
    fun saveBandEvent(payload: AssignedDevice, isHardwareSynced: OnEnterSideEffectInvoker): Any?

    fun observeBandBatteryLevel(): Flow<Int>

    /**
     * Emits DailyMetrics, the same type that updateBandPreferences accepts.
     */
    fun observePelviVan(): Flow<DailyMetrics>

    /**
     * By type, hardwareState is a BraceletsState, consentsState a HardwareState and
     * synchronizeOnce a BandLocalStoreRequestSource.
     */
    fun startBandDataSync(
        hardwareState: BraceletsState,
        consentsState: HardwareState,
        featureAccessState: FeatureAccessState,
        synchronizeOnce: BandLocalStoreRequestSource,
        shouldSaveLocalData: OnActionSideEffectInvoker,
    ): Any?
}
