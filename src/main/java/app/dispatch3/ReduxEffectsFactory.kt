/*
 * Builds a UiEffectsProvider for dependency injection from an action dispatcher and a coroutine
 * scope, read from their providers on each get() call; the module argument is accepted but not
 * stored.
 */
package app.dispatch3

import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import app.redux.ActionDispatcher
import redux.UiEffectsProvider

class ReduxEffectsFactory(
    module: ReduxModule,
    private val actionDispatcher: Provider<ActionDispatcher>,
    private val reduxCoroutineScope: Provider<CoroutineScope>,
) : Factory<UiEffectsProvider> {

    override fun get(): UiEffectsProvider {
        return UiEffectsProvider(
            actionDispatcher.get(),
            reduxCoroutineScope.get(),
        )
    }

    companion object {

        @JvmStatic
        fun create(
            module: ReduxModule,
            actionDispatcher: Provider<ActionDispatcher>,
            reduxCoroutineScope: ReduxCoroutineScopeFactory,
        ): ReduxEffectsFactory {
            // A ReduxCoroutineScopeFactory is passed where the scope provider is expected.
            return ReduxEffectsFactory(module, actionDispatcher, reduxCoroutineScope)
        }
    }
}
