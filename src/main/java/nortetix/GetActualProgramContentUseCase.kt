/*
 * Fetches a VelreRixEntry for a program key, returning repository errors as a failed Result
 * instead of throwing them.
 */
package nortetix

import app.program.model.VelreRixEntry
import usecase.Result
import usecase.ParamUseCase
import trainings.repository.TrainingsRepository

class GetActualProgramContentUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Result<VelreRixEntry>, GetActualProgramContentRequest>() {

    override suspend fun execute(param: GetActualProgramContentRequest): Result<VelreRixEntry> =
        Result.runCatching {
            // The program key is sent as the userName argument, and whatever removeTraining
            // returns becomes the success value.
            norteTixRepository.removeTraining(
                userName = param.programKey
            )
        }
}
