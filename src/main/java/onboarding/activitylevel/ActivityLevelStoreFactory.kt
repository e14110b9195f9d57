package onboarding.activitylevel

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class ActivityLevelStoreFactory(
  private val storeProvider: Provider<GlobalStateMachine>,
  private val mapperProvider: ViewStateMapperFactory,
) : Factory<ActivityLevelStore> {
  /**
   * Each call builds a new store and a new mapping function, and reads both providers at that
   * moment.
   */
  override fun get(): ActivityLevelStore {
    val store = storeProvider.get()
    return ActivityLevelStore(
      stateFlow = store.state,
      mapToViewState = MapToViewStateFunction(mapperProvider.get()),
    )
  }
}
