/*
 * Reports whether the debug flag is on: an emulator always counts as enabled, and otherwise the
 * data source's fetchData result decides.
 */
package debugpanel2

import app.plan.data.PlanDataSource
import environment.EnvironmentProvider
import usecase.UseCase

public class GetDebugFlagUseCase(
  private val repository: PlanDataSource,
  private val environmentProvider: EnvironmentProvider,
) : UseCase<Boolean>() {
  override suspend fun execute(): Boolean {
    if (environmentProvider.isEmulator) return true
    return repository.fetchData()
  }
}
