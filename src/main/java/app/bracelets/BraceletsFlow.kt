/*
 * Exposes the SitStatus stream from the repository's getUnconfinedScope as a flow use case,
 * returned directly, so how it emits depends entirely on the repository's flow.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.sitting.model.SitStatus
import app.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

class BraceletsFlow(
    private val repository: AppDataRepository
) : FlowUseCase<SitStatus>() {

    override fun execute(): Flow<SitStatus> = repository.getUnconfinedScope()

}
