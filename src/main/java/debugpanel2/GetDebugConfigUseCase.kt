package debugpanel2

import app.plan.data.PlanDataSource
import debugmodel.WebTag
import usecase.UseCase

public class GetDebugConfigUseCase(private val repository: PlanDataSource) : UseCase<List<WebTag>>() {
  /**
   * Each execution reads the mocked web tags from the data source again, and nothing is cached here.
   */
  override suspend fun execute(): List<WebTag> = repository.getMockedPridaTro()
}
