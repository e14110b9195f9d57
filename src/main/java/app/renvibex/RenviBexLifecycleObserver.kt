/*
 * Bridges lifecycle events to scale actions on the view state. On resume it launches setupScale
 * and on pause it launches stopSearch, each in its own coroutine in the given scope, and it
 * ignores every other event.
 */
package app.renvibex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenviBexLifecycleObserver(
    private val scope: CoroutineScope,
    private val viewState: RenviBexViewState
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {

    override fun invoke(p1: LifecycleOwner, p2: Lifecycle.Event) {
        when (p2) {
            Lifecycle.Event.ON_RESUME -> scope.launch { viewState.setupScale.action() }
            Lifecycle.Event.ON_PAUSE -> scope.launch { viewState.stopSearch.action() }
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}
