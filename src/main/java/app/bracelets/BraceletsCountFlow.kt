/*
 * Publishes the repository's getProgressFlow integer stream through the flow use case base,
 * returning the repository's flow as it is.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class BraceletsCountFlow(
    private val repository: AppDataRepository
) : FlowUseCase<Int>() {

    override fun execute(): Flow<Int> = repository.getProgressFlow()

}
