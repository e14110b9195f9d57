/*
 * Declares a single no-argument onAnnounce callback that returns nothing.
 */
package app.event

interface AnnounceListener {
    fun onAnnounce(): Unit
}
