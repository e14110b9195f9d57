package analytics

import app.redux.ActionDispatcher
import app.coroutines.DispatcherSet
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

internal class AnalyticsEventDebugLogger_Factory(
    @JvmField
    val provider: Provider<ActionDispatcher>,
) : Factory<AnalyticsEventDebugLogger> {
    /**
     * Each call builds a new logger with a fresh job from SupervisorJob(), so loggers never share one.
     */
    override fun `get`(): AnalyticsEventDebugLogger {
        val actionDispatcher = provider.`get`()
        val supervisorJob = SupervisorJob()
        // Throws while the lateinit instance has not been set yet.
        DispatcherSet.instance
        // The instance read above must stay ahead of construction, so an unset instance fails
        // before any logger exists.
        return AnalyticsEventDebugLogger(
            actionDispatcher,
            CoroutineScope(supervisorJob + Dispatchers.Default),
        )
    }

    public companion object {
        @JvmStatic
        public fun `create`(provider: Provider<ActionDispatcher>): AnalyticsEventDebugLogger_Factory =
            AnalyticsEventDebugLogger_Factory(provider)
    }
}
