package app.dispatch3

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope

/** Provides ReduxModule's coroutine scope; each get asks the module for a new one. */
class ReduxCoroutineScopeFactory(private val module: ReduxModule) : Factory<CoroutineScope> {

    override fun get(): CoroutineScope = module.provideReduxCoroutineScope()

    companion object {
        @JvmStatic
        fun create(module: ReduxModule): ReduxCoroutineScopeFactory = ReduxCoroutineScopeFactory(module)
    }
}
