/*
 * Declares suspending dashboard actions, including three history fetches, each reporting success
 * or failure as a usecase Result of Unit.
 */
package app.shared.data

import usecase.Result

interface DashboardActionSet{
    suspend fun onOpen(): Result<Unit>
    suspend fun fetchHistoryRriData(): Result<Unit>
    suspend fun fetchHistoryWalkData(): Result<Unit>
    suspend fun fetchHistoryTemperatureData(): Result<Unit>
    suspend fun onDismiss(): Result<Unit>
    suspend fun onSelect(): Result<Unit>
    suspend fun onClose(): Result<Unit>
}
