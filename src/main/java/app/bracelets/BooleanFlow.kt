/*
 * Exposes the Boolean stream from the repository's getIoScope as a flow use case, adding no logic.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class BooleanFlow(
    private val repository: AppDataRepository
) : FlowUseCase<Boolean>() {

    override fun execute(): Flow<Boolean> = repository.getIoScope()

}
