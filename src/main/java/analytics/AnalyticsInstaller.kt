package analytics

/**
 * An analytics SDK that is set up while tracking is allowed; deInit stops it.
 */
interface AnalyticsInstaller {
    fun deInit()
}
