package debugpanel.workerinterval

import app.promo.data.PromoDataSource
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType

class WorkerIntervalOverrider(
    val dataStore: PromoDataSource
) {

    /**
     * Returns null when nothing is stored under workerType.value.
     */
    suspend fun getWorkerIntervalData(workerType: WorkerType): WorkerIntervalOverriderData? =
        dataStore.toBanner()[workerType.value]

    /** Marks the stored override of workerType as applied (the store's update by tag). */
    suspend fun markWorkerOverriddenIntervalAsInitialized(workerType: WorkerType) {
        dataStore.fetchBanner(workerType.value)
    }

}
