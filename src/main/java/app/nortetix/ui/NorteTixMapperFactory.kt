package app.nortetix.ui

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the debug panel's view state mapper from the dispatcher and the clock that the injector
 * hands over (the app module's state holder factory gives the clock).
 */
class NorteTixMapperFactory(
  private val actionDispatcherProvider: Provider<@JvmSuppressWildcards ActionDispatcher>,
  private val timeProviderProvider: Provider<@JvmSuppressWildcards TimeProvider>
) : Factory<@JvmSuppressWildcards NorteTixDebugViewStateMapper> {
  /**
   * Each call asks both providers again and builds a new mapper.
   */
  override fun `get`(): @JvmSuppressWildcards NorteTixDebugViewStateMapper =
    NorteTixDebugViewStateMapper(
      actionDispatcher = actionDispatcherProvider.get(),
      timeProvider = timeProviderProvider.get()
    )
}
