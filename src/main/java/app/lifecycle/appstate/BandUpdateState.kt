package app.lifecycle.appstate

/**
 * A listener of the application's foreground state, as ApplicationStateWatcher calls it: onStart when the
 * app's lifecycle starts, onStop when it stops. Written from its callers (the first commit names the listener
 * type BandUpdateState in this package and declares it nowhere).
 */
interface BandUpdateState {
    fun onStart()

    fun onStop()
}
