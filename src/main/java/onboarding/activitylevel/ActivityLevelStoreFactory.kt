/*
 * Builds ActivityLevelStore instances for both dependency injection and the view-model provider.
 * Both paths go through get(), which wires the state machine's state flow to a
 * MapToViewStateFunction built around the mapper the factory supplies.
 */
package onboarding.activitylevel

import app.chat.factory.GlobalStateMachine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider

internal class ActivityLevelStoreFactory(
  private val storeProvider: Provider<GlobalStateMachine>,
  private val mapperProvider: ViewStateMapperFactory,
) : Factory<ActivityLevelStore>, ViewModelProvider.Factory {
  override fun get(): ActivityLevelStore {
    // The state machine and the mapper are fetched on each call, so each store gets whatever the
    // providers return at that moment.
    val store = storeProvider.get()
    return ActivityLevelStore(
      stateFlow = store.state,
      mapToViewState = MapToViewStateFunction(mapperProvider.get()),
    )
  }

  /** As the fragment's view-model factory: every request gets a new store from get(). */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
