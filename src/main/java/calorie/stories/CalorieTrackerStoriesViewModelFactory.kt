/*
 * Builds the stories view model for dependency injection. Each get call fetches the store and the
 * mapper holder from their providers. It then wires the store's state flow to the holder's
 * mapToViewState.
 */
package calorie.stories

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class CalorieTrackerStoriesViewModelFactory(
  storeProvider: DelegateFactory<GlobalStateMachine>,
  private val mapperProvider: CalorieStoriesMapperFactory
) : Factory<CalorieTrackerStoriesViewModel> {

  /**
   * Stored as a Provider and read only inside get, never in the constructor.
   */
  private val storeProvider: Provider<GlobalStateMachine> = storeProvider

  override fun get(): CalorieTrackerStoriesViewModel {
    val store = storeProvider.get()
    val mappers = mapperProvider.get()
    return CalorieTrackerStoriesViewModel(
      stateFlow = store.state,
      mapToViewState = mappers::mapToViewState
    )
  }
}
