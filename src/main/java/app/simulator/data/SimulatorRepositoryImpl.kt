/*
 * Serves the hardware list, activation and deactivation through either the real or the simulator
 * REST store, chosen again on every call from the current simulation mode. Each public method
 * catches any thrown error, including an API error result, and returns it as Result.Failure. The
 * hardware list path keeps the local hardware table in step with the server: a fresh response
 * replaces the whole table, and a not-modified response is answered from that table.
 */
package app.simulator.data

import activation.ActivationHandler
import activation.SimulationMode
import deactivation.DeactivationResult
import app.hardware.remote.ApiResult
import callbacks2.PhaseCallbacks
import usecase.Result
import cyrinor.store.HardwareDatabaseHolder
import cyrinor.store.HardwareRestStore
import cyrinor.store.HardwareRestStoreImpl
import cyrinor.store.HardwareSimulatorRestStore
import hardware.mapper.HardwareMapper
import kotlinx.coroutines.flow.first

internal class SimulatorRepositoryImpl(
    private val restStore: HardwareRestStoreImpl,
    private val localStore: HardwareDatabaseHolder,
    private val simulatorRestStore: HardwareSimulatorRestStore,
    private val hardwareSimulatorScenarioProvider: ActivationHandler,
    private val apiMapper: HardwareMapper
) : PhaseCallbacks {

    override suspend fun requestPhase(): Result<Any> {
        return try {
            val dataSource: HardwareRestStore = getDataSource()

            val response = dataSource.getAssignedHardware()
            val result: Any = when (response) {
                is ApiResult.Success -> {
                    val assignedHardwareDtos = response.data ?: emptyList()
                    // The table is cleared before inserting, so rows for hardware no longer
                    // assigned do not remain; a null body becomes an empty list and leaves the
                    // table empty.
                    localStore.database.hardwareDao().clearAll()
                    val models = apiMapper.toAssignedHardwareModels(assignedHardwareDtos)
                    localStore.database.hardwareDao().insertAll(ArrayList(models))
                    apiMapper.toAssignedHardwareFromProducts(assignedHardwareDtos)
                }

                is ApiResult.NotModified -> {
                    // Depends on rows stored by an earlier success response.
                    val cachedEntities = localStore.database.hardwareDao().getAll()
                    apiMapper.toAssignedHardwareDomain(cachedEntities)
                }

                is ApiResult.Error -> {
                    // Thrown so that the catch below returns it as Result.Failure, like any other
                    // error.
                    throw response.exception
                }
            }
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override suspend fun requestPhaseById(id: String): Result<Any> {
        return try {
            val dataSource: HardwareRestStore = getDataSource()

            val descriptor = dataSource.activate(id)
            val result = apiMapper.toActivationResult(descriptor)
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override suspend fun requestPhaseAt(id: String): Result<Any> {
        return try {
            val dataSource: HardwareRestStore = getDataSource()

            val descriptor = dataSource.deactivate(id)
            val result = apiMapper.toDeactivationResult(descriptor)
            // The local row is deleted only when the server reports success, keyed by the same id
            // that was sent to deactivate.
            if (result is DeactivationResult.Success) {
                localStore.database.hardwareDao().deleteByMac(id)
            }
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    // Chooses the real or the simulator store from the current simulation mode.
    private suspend fun getDataSource(): HardwareRestStore {
        // Takes only the first value the mode flow emits and suspends until one arrives, so a
        // later mode change affects only later calls.
        val cacheMode = hardwareSimulatorScenarioProvider.getResultFlow().first()
        return when (cacheMode) {
            is SimulationMode.Disabled -> restStore
            is SimulationMode.Enabled -> simulatorRestStore
        }
    }

}
