package app.trainings.index

import id1.UserInfo
import java.time.OffsetDateTime
import k80.ParamUseCase
import k80.Result
import rd0.TrainingsRepository
import app.workout.model.WorkoutActivity

class SaveActivityUseCase(
    private val repository: TrainingsRepository
) : ParamUseCase<Result<List<WorkoutActivity>>, SaveActivityUseCase.Request> {

    /**
     * The caller supplies now, so this layer never reads the clock; the repository's Result is
     * returned unchanged.
     */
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
