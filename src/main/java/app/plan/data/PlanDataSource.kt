package app.plan.data

import debugmodel.WebTag

/**
 * The debug panel's store: its debug-mode check and the mocked web tags kept on the device.
 */
interface PlanDataSource {

    /**
     * True when debug mode is on, that is when the internal resource request succeeds.
     */
    suspend fun fetchData(): Boolean

    suspend fun saveItems(items: List<WebTag>)

    suspend fun getMockedPridaTro(): List<WebTag>
    suspend fun refreshData()
}
