/*
 * Registers listeners on a shared ApplicationStateWatcher; start() then subscribes the watcher to
 * the given lifecycle, so the listeners hear its start and stop events.
 */
package app.lifecycle.appstate

import androidx.lifecycle.Lifecycle
import app.storage.Startable

class AppStateWatcherStarter(
    private val applicationStateWatcher: ApplicationStateWatcher,
    private val appLifecycle: Lifecycle
) : Startable {
    fun addListener(listener: BandUpdateState) {
        applicationStateWatcher.listeners.add(listener)
    }

    override fun start() {
        appLifecycle.addObserver(applicationStateWatcher)
    }
}
