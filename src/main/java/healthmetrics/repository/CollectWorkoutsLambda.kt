/*
 * Returns an empty map for an empty id list without touching the database; otherwise it loads
 * those ids' workouts through the workouts DAO.
 */
package healthmetrics.repository

import kotlin.collections.emptyMap

class CollectWorkoutsLambda(private val repository: HealthMetricsRepositoryImpl) {
    suspend operator fun invoke(ids: List<Long>): Any =
        if (ids.isEmpty()) emptyMap() else repository.workoutsHistoryStore.database.workoutsDao()
            .loadWorkouts(ids = kotlin.collections.CollectionsKt.S(ids))
}
