package debugpanel2

import app.plan.data.PlanDataSource
import usecase.UseCase

public class GetDebugConfigUseCase(private val repository: PlanDataSource) : UseCase<Config>() {
  /**
   * Each execution fetches from the data source again, and nothing is cached here.
   */
  override suspend fun execute(): Config = repository.fetchData()
}
