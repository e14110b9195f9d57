package app.search

import app.coroutines.DispatcherSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import belrenia.ServiceHolder

class SearchManagerWrapper {
    private val manager = lazy(ManagerInitializer())

    suspend fun getManager(): ServiceHolder {
        // Throws if the instance has not been initialized yet
        DispatcherSet.instance
        // The lazy value is read on the main dispatcher, so the first call runs ManagerInitializer
        // there and later calls reuse it.
        return withContext(Dispatchers.Main) { manager.value }
    }
}
