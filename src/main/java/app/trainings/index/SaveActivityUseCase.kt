/*
 * Saves a workout activity for a user at a time supplied by the caller and returns the
 * repository's resulting activity list.
 */
package app.trainings.index

import user.UserInfo
import java.time.OffsetDateTime
import app.usecase.ParamUseCase
import usecase.Result
import app.trainings.repository.TrainingsRepository
import app.workout.model.WorkoutActivity

class SaveActivityUseCase(
    private val repository: TrainingsRepository
) : ParamUseCase<Result<List<WorkoutActivity>>, SaveActivityUseCase.Request>() {

    override suspend fun invoke(request: Request): Result<List<WorkoutActivity>> =
        with(request) {
            repository.saveActivity(activity, userInfo, now)
        }

    data class Request(
        val activity: WorkoutActivity,
        val userInfo: UserInfo,
        val now: OffsetDateTime,
    )
}
