/*
 * Calls fetchHistoryWalkData on the dashboard action set and returns its Result unchanged.
 */
package app.di.providers3

import app.shared.data.DashboardActionSet
import usecase.Result

class FetchHistoryWalkDataUseCase(private val store: DashboardActionSet) {
    suspend operator fun invoke(): Result<Unit> = store.fetchHistoryWalkData()
}
