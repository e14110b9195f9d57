/*
 * Passes the request's additionalLog to the repository's clearProgramProgressCache and returns
 * Unit.
 */
package nortetix

import usecase.ParamUseCase
import trainings.repository.TrainingsRepository

class SendNorteTixDataAnalyticsUseCase(private val norteTixRepository: TrainingsRepository) :
    ParamUseCase<Unit, SendNorteTixDataAnalyticsRequest>() {

    override suspend fun execute(request: SendNorteTixDataAnalyticsRequest) {
	    // Unlike the other use cases here, nothing wraps this call, so any exception reaches the
	    // caller.
	    norteTixRepository.clearProgramProgressCache(request.additionalLog)
    }
}
