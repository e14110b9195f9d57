package app.init.providers

/**
 * Switches Firebase Performance collection; FirebasePerformanceManager forwards both calls.
 */
interface FirebasePerformanceWrapper {
    fun disableCollection()
    fun enableCollection()
}
