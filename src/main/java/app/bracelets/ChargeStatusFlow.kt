/*
 * Provides the ChargeStatus stream from the repository's getSupervisorScope through the flow use
 * case base, and each call to execute asks the repository for the flow again.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.FlowUseCase
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import kotlinx.coroutines.flow.Flow

class ChargeStatusFlow(
    private val repository: AppDataRepository
) : FlowUseCase<ChargeStatus>() {

    override fun execute(): Flow<ChargeStatus> = repository.getSupervisorScope()

}
