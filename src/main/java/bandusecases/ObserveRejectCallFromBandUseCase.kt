package bandusecases

import app.repository.AppDataRepository
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Emits true each time the call is rejected on the band.
 */
class ObserveRejectCallFromBandUseCase(
    private val braceletsRepository: AppDataRepository
) : FlowUseCase<Boolean>() {
    override fun execute(): Flow<Boolean> = braceletsRepository.observeRejectCall()
}
