package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application-level bindings handed to the component. The component keeps the instance it was
 * built with, so every provideAnalytics call goes through the same module.
 */
class AnalyticsModule {

    /**
     * A scope that lives as long as the process: nothing cancels it, and a failing child does not
     * cancel the others.
     */
    fun provideAnalytics(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
