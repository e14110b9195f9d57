package app.plan.data

import java.io.Serializable

internal interface PlanDataSource {

    /**
     * Success may still carry null, so callers check the value as well.
     */
    suspend fun fetchData(): Result<Planable?>

    suspend fun saveItems(items: List<PlanModification.SaveItem>): Result<List<PlanEntity.PlanItem>?>

    suspend fun fetchCached(): Serializable?
    suspend fun refreshData(): Result<PlanEntity.Plan>
}
