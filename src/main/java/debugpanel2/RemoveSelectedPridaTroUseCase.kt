/*
 * Clears the saved selection by having the data source refresh its data.
 */
package debugpanel2

import app.plan.data.PlanDataSource
import usecase.UseCase

public class RemoveSelectedPridaTroUseCase(
  private val repository: PlanDataSource,
) : UseCase<Unit>() {
  override suspend fun execute(): Unit = repository.refreshData()
}
