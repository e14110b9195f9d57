/*
 * Exposes the Boolean flow from the repository's getDefaultScope as a flow use case, passed
 * through without any transformation.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class BooleanFlowProvider(
    private val repository: AppDataRepository
) : FlowUseCase<Boolean>() {

    override fun execute(): Flow<Boolean> = repository.getDefaultScope()

}
