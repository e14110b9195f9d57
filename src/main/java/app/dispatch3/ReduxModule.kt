package app.dispatch3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The store's bindings handed to the component: the scope the global store and its UI effects run
 * in. It lives as long as the process, and a failing child does not cancel the others.
 */
class ReduxModule {

    fun provideReduxCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
