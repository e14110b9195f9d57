/*
 * Exposes the repository's progress flow as a FlowUseCase of Int and passes it through unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import kotlinx.coroutines.flow.Flow
import app.usecase.FlowUseCase

class BraceletsCountFlowProvider(
    private val braceletsRepository: AppDataRepository
) : FlowUseCase<Int>() {

    override fun execute(): Flow<Int> {
        return braceletsRepository.getProgressFlow()
    }
}
