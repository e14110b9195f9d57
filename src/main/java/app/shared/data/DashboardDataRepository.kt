/*
 * Declares the dashboard's data source: streams of connection state, bond status and tracker
 * device, a synchronous tracker lookup, and suspending calls to load, refresh, set the chart range
 * and save the selection.
 */
package app.shared.data

import app.bracelets.connection.ConnectionState2
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import device.data.BleDevice.FitnessTrackerBleDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import usecase.Result

interface DashboardDataRepository{
    fun getUiStateFlow():Flow<ConnectionState2>
    fun getEventFlow():StateFlow<BleBondStatus>
    fun getChartStateFlow() :Flow<FitnessTrackerBleDevice>
    fun getAnalyticsTracker(): Result<FitnessTrackerBleDevice?>

    /**
     * Unlike the other calls here, this returns Kotlin's standard Result, not usecase.Result.
     */
    suspend fun loadDashboard(): kotlin.Result<Unit>
    suspend fun refreshDashboard(): Result<Unit>
    suspend fun updateChartRange(device: FitnessTrackerBleDevice): Result<Unit>
    suspend fun saveChartSelection(deviceAddress: String): Result<Unit>


}
