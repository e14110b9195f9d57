package course.save

import app.training.repository.WorkoutRepository
import usecase.ParamUseCase
import usecase.Result

class SaveLessonsProgressUseCase(
    private val repository: WorkoutRepository,
) : ParamUseCase<Result<Unit>, SaveLessonsProgressRequest>() {
    override suspend fun execute(param: SaveLessonsProgressRequest): Result<Unit> {
        // Forwards the request as is; no filtering or validation happens here.
        // The repository declares Result<*>; what it saves answers Unit.
        @Suppress("UNCHECKED_CAST")
        return repository.saveRecommendation(param) as Result<Unit>
    }
}
