/*
 * Stores the chosen web tags by passing the whole list to the data source's saveItems.
 */
package debugpanel2

import app.plan.data.PlanDataSource
import usecase.ParamUseCase
import debugmodel.WebTag

public class SaveSelectedPridaTroUseCase(private val repository: PlanDataSource) :
  ParamUseCase<Unit, List<WebTag>>() {
  override suspend fun execute(param: List<WebTag>): Unit = repository.saveItems(param)
}
