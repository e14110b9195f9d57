/*
 * Declares two no-argument callbacks, onBusy and onIdle, that implementers must both provide.
 */
package app.busy

interface BusyListener {
    fun onBusy(): Unit
    fun onIdle(): Unit
}
