/*
 * Dagger factory that builds a new view model on each get(), wiring in the state machine's state
 * flow and the mapper's mapToViewState method reference.
 */
package app.restart.modal

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import javax.inject.Inject

@Suppress("ktlint")
internal class PlanRestartConfirmationModalViewModelFactory @Inject constructor(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<PlanRestartConfirmationModalViewStateMapper>,
) : Factory<PlanRestartConfirmationModalViewModel> {
  override fun get(): PlanRestartConfirmationModalViewModel =
      PlanRestartConfirmationModalViewModel(
      stateFlow = storeProvider.get().state,
      mapper = mapperProvider.get()::mapToViewState,
    )
}
