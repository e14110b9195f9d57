package repository

import app.health.model.CustomActivity
import app.health.model.CustomActivityHistoryEntry
import app.health.model.CustomActivityTrackData
import kotlinx.coroutines.flow.Flow
import usecase.Result
import user.UserInfo

/**
 * The custom activities: the catalog to pick from, the history of tracked entries, tracking one
 * entry, and sending the entries not yet synced for the user.
 */
interface HeartRateRepository {
    fun workoutsFlow(): Flow<Result<List<CustomActivity>>>

    fun customActivityHistoryFlow(): Flow<Result<List<CustomActivityHistoryEntry>>>

    suspend fun syncWorkouts(workout: CustomActivityTrackData): Result<Unit>

    suspend fun syncCustomActivityEvents(userInfo: UserInfo): Result<Unit>
}
