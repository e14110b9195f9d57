/*
 * Wraps the repository's getScopeAux integer flow in the flow use case base and returns it without
 * filtering or mapping.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class BraceletsIntegerFlow(
    private val repository: AppDataRepository
) : FlowUseCase<Int>() {

    override fun execute(): Flow<Int> = repository.getScopeAux()

}
