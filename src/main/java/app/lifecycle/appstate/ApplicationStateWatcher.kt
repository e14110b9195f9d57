/*
 * Relays a lifecycle's start and stop callbacks to each listener in the order added; the
 * copy-on-write list lets listeners be added during a dispatch, which keeps iterating the earlier
 * snapshot.
 */
package app.lifecycle.appstate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class ApplicationStateWatcher : DefaultLifecycleObserver {

    val listeners = CopyOnWriteArrayList<BandUpdateState>()

    override fun onStart(owner: LifecycleOwner) {
        listeners.forEach {
            it.onStart()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach {
            it.onStop()
        }
    }

}
