package app.init.providers

import sdk.management.firebase.PerformanceManager

internal class FirebasePerformanceManager : PerformanceManager {

    private val performance by lazy(::PerformanceProvider)

    /**
     * Toggles Firebase Performance collection through the lazily created provider.
     */
    override fun disableCollection() = performance.setEnabled(false)
    override fun enableCollection() = performance.setEnabled(true)
}
