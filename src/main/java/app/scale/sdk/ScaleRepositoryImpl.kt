/*
 * Sends scale device operations to either a simulator store or an SDK store, and keeps
 * measurements in a local database through its DAO. Device operations call isSimulating, which
 * reads the current scenario toggle again on every call, so a toggle change applies from the next
 * call on. The stream getters choose a store again each time the scenario flow emits. Each suspend
 * operation catches any throwable and returns it as a Failure. The flows are not wrapped this way,
 * so their errors reach the collector.
 */
package app.scale.sdk

import app.functions2.ScaleMeasurement
import app.scale.simulator.ScaleSimulatorStore
import app.toggle2.ToggleController as ScaleScenarioProvider
import app.toggle2.ToggleState
import app.weightlog.data.WeightLog
import app.weightlog.data.WeightLogRepository
import device.data.BleDevice.ScaleBleDevice
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import mapper.ScaleMeasurementsDataMapper
import usecase.Result
import scalesdk.store.ScaleDatabaseHolder
import scalesdk.store.ScaleSdkStore
import user.User2

/**
 * Scale repository that routes device calls to the SDK or simulator store and keeps data in the local scale database.
 */
public class ScaleRepositoryImpl(
    private val scaleSdkStore: ScaleSdkStore,
    private val scaleSdkSimulatorStore: ScaleSimulatorStore,
    private val scaleSimulatorScenarioProvider: ScaleScenarioProvider,
    private val localStore: ScaleDatabaseHolder,
    private val scaleMeasurementsDataMapper: ScaleMeasurementsDataMapper,
) : WeightLogRepository {

    override suspend fun refreshWeightLogs(): Result<Unit> =
        runCatching { isSimulating().fetchDeviceData() }.toResult()

    override suspend fun setImperialMode(connectable: Boolean): Result<Unit> =
        runCatching { isSimulating().syncUserData(connectable) }.toResult()

    /**
     * The connected device is read before fetchDeviceData runs, and that same device is then
     * passed to connectDevice, whose return value becomes the Success payload; if any step throws,
     * the remaining steps are skipped and Failure is returned.
     */
    override suspend fun refreshLatestWeight(): Result<ScaleBleDevice?> =
        runCatching {
            val store = isSimulating()
            val device = store.getConnectedDevice()
            store.fetchDeviceData()
            store.connectDevice(device)
        }.toResult()

    override suspend fun syncSettings(): Result<Unit> =
        runCatching { isSimulating().configureScale() }.toResult()

    override suspend fun syncWeightLogs(): Result<Unit> =
        runCatching { isSimulating().sendCommand() }.toResult()

    override suspend fun saveWeightLogs(measurements: List<WeightLog>): Result<List<Long>> =
        runCatching {
            // Each WeightLog maps to one entity in input order; an empty input passes an empty
            // list to the DAO.
            val mapped = measurements.map(scaleMeasurementsDataMapper::toEntity)
            localStore.database.scaleDao().insertAndReturnIds(ArrayList(mapped))
        }.toResult()

    /**
     * Deletes stored measurements that match the given date-times through the DAO; no device store
     * is involved.
     */
    override suspend fun updateWeightLogs(settings: List<OffsetDateTime>): Result<Unit> =
        runCatching { localStore.database.scaleDao().deleteByDatetimes(settings) }.toResult()

    override suspend fun deleteLatestWeight(): Result<Unit> =
        runCatching { isSimulating().resetConnection() }.toResult()

    /**
     * On each emission of the scenario flow, the store is chosen again and the flow switches to
     * that store's latestWeight stream, cancelling collection of the previous one.
     */
    override fun getLatestWeightFlow() =
        scaleSimulatorScenarioProvider.getScope()
            .flatMapLatest { isSimulating().latestWeight() }

    override fun getWeightLogsFlow() =
        scaleSimulatorScenarioProvider.getScope()
            .flatMapLatest { isSimulating().weightLogs() }

    override fun getWeightStatsFlow() =
        scaleSimulatorScenarioProvider.getScope()
            .flatMapLatest { isSimulating().weightStats() }

    /**
     * Reads only the local database, so the scenario toggle has no effect here; each emitted
     * entity list is mapped back through fromEntity.
     */
    override fun getSettingsFlow() =
        localStore.database
            .scaleDao()
            .observeAll()
            .map { entities -> entities.map(scaleMeasurementsDataMapper::fromEntity) }

    /**
     * onStart runs fetchDeviceData on every new collection, before the scenario flow is collected;
     * an exception there goes straight to the collector.
     */
    override fun getWeightMetricsFlow(user: User2) =
        scaleSimulatorScenarioProvider.getScope()
            .flatMapLatest { isSimulating().observeUser(user) }
            .onStart { isSimulating().fetchDeviceData() }

    override suspend fun deleteWeightLogsBetween(startTime: OffsetDateTime, endTime: OffsetDateTime): Result<Unit> =
        runCatching { localStore.database.scaleDao().deleteBetween(startTime, endTime) }.toResult()

    override suspend fun clearWeightLogs(): Result<Unit> =
        runCatching { localStore.database.scaleDao().deleteAll() }.toResult()

    override suspend fun refreshSettings(): Result<Unit> =
        runCatching { isSimulating().disconnect() }.toResult()

    /**
     * Returns the simulator store or the SDK store, depending on the current scenario.
     */
    private suspend fun isSimulating(): ScaleSdkStore {
        // first() suspends until the scenario flow emits and uses only that value, so the store is
        // chosen afresh on each call.
        return when (scaleSimulatorScenarioProvider.getScope().first()) {
            is ToggleState.Enabled -> scaleSdkSimulatorStore
            is ToggleState.Disabled -> scaleSdkStore
        }
    }
}

/** Turns a caught [kotlin.Result] into the app's [Result]. */
private fun <T> kotlin.Result<T>.toResult(): Result<T> =
    fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
