/*
 * Builds a HeartRateZonesStore on each get(). It takes the global state machine and the formatter
 * from their providers, then hands the machine's state and an arity-0 ZonesStateMapper to the
 * store.
 */
package app.heartrate.zones

import dagger.internal.Factory
import dagger.internal.Provider
import app.heartrate.stats.HeartRateZonesExplainerViewStateMapper as HeartRateZoneTextFormatter
import app.heartrate.stats.HeartRateSummaryFactory as HeartRateZoneTextFormatterFactory
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.DelegateFactory

public class HeartRateZonesStoreFactory(
  globalStoreProvider: DelegateFactory<GlobalStateMachine>,
  private val mapperProvider: HeartRateZoneTextFormatterFactory,
) : Factory<HeartRateZonesStore> {
  /**
   * The DelegateFactory is kept under its Provider type.
   */
  private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

  @Suppress("UNCHECKED_CAST")
  override fun get(): HeartRateZonesStore {
    val global: GlobalStateMachine = globalStoreProvider.get()
    val formatter: HeartRateZoneTextFormatter = mapperProvider.get() as HeartRateZoneTextFormatter
    // ZonesStateMapper is a Function1<Any?, Any?>, so treating it as a typed mapping is an
    // unchecked cast, which the suppression covers.
    return HeartRateZonesStore(
      global.state,
      ZonesStateMapper(0, formatter) as (GlobalState) -> HeartRateZonesState
    )
  }
}
