/*
 * Not suspending; returns the repository's getUiStateFlow as is, with no mapping or filtering of
 * its states.
 */
package app.fitnesstracker.usecases

import app.bracelets.connection.ConnectionState2
import app.shared.data.DashboardDataRepository
import kotlinx.coroutines.flow.Flow

class ObserveConnectionStateUseCase(private val repository: DashboardDataRepository) {
    operator fun invoke(): Flow<ConnectionState2> = repository.getUiStateFlow()
}
