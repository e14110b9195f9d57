package app.scales.weightrecords

import app.chat.factory.GlobalStateMachine
import app.di.factory2.SwitchFactory
import app.di.factory2.WeightRecordsDebugViewStateMapper as WeightRecordsViewStateMapper
import app.effects2.WeightRecordsMapper
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

/**
 * Each get builds a new WeightRecordsStore. It reads the current global state machine from its
 * provider and uses that machine's state flow. The view state transform is a WeightRecordsMapper
 * built around the mapper from the switch factory.
 */
class WeightRecordsStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    val viewStateMapperProvider: SwitchFactory
) : Factory<WeightRecordsStore> {
  /**
   * Stored with the Provider type, so get sees the delegate only as a Provider.
   */
  val storeProvider: Provider<GlobalStateMachine> = storeProvider

  override fun get(): WeightRecordsStore {
    val store = storeProvider.get()
    // The switch factory's result is cast with as. If it is not a
    // WeightRecordsDebugViewStateMapper, this throws ClassCastException and no store is built.
    val mapper = viewStateMapperProvider.get() as WeightRecordsViewStateMapper
    return WeightRecordsStore(
        flow = store.state,
        transform = WeightRecordsMapper(2, mapper))
  }
}
