/*
 * Returns the repository's getEventFlow directly, so collectors see exactly the bond statuses that
 * flow emits.
 */
package app.fitnesstracker.usecases

import app.shared.data.DashboardDataRepository
import com.jalvivo.obvibex.domainhardwaremodel.device.BleBondStatus
import kotlinx.coroutines.flow.Flow

class ObserveBondStateUseCase(private val repository: DashboardDataRepository) {
    operator fun invoke(): Flow<BleBondStatus> = repository.getEventFlow()
}
