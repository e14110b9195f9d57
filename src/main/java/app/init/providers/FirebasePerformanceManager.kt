package app.init.providers

internal class FirebasePerformanceManager : FirebasePerformanceWrapper {

    private val performance by lazy(PerformanceProvider())

    /**
     * Toggles Firebase Performance collection on the instance looked up on first use.
     */
    override fun disableCollection() = performance.setPerformanceCollectionEnabled(false)
    override fun enableCollection() = performance.setPerformanceCollectionEnabled(true)
}
