package analytics

import kotlinx.coroutines.CoroutineScope

/**
 * Static entry to the module's provides method, as the component calls it.
 */
object AnalyticsModuleProvider {

    @JvmStatic
    fun provideAnalytics(module: AnalyticsModule): CoroutineScope = module.provideAnalytics()
}
