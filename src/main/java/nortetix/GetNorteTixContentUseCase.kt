package nortetix

import app.program.model.VelreRixEntry
import usecase.ParamUseCase
import usecase.Result
import trainings.repository.TrainingsRepository

class GetNorteTixContentUseCase(private val norteTixRepository: TrainingsRepository) :
    ParamUseCase<Result<VelreRixEntry>, GetRecommendedProgramContentRequest>() {

    override suspend fun execute(request: GetRecommendedProgramContentRequest): Result<VelreRixEntry> {
        // Any throwable from the fetch, including coroutine cancellation, becomes Result.Failure, so
        // this call never throws to its caller.
        return runCatching {
            norteTixRepository.fetchTrainingDetails(request.programIdentity)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) }
        )
    }
}
