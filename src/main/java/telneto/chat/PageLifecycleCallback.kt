/*
 * Maps lifecycle events to page playback: on a pause it launches a coroutine in the given scope
 * that calls stopPlaying on the container.
 */
package telneto.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageLifecycleCallback(
    private val container: PageContentProps, private val scope: CoroutineScope,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Every other event is ignored, and stopPlaying may finish after invoke returns.
            Lifecycle.Event.ON_PAUSE -> scope.launch { container.stopPlaying() }
            else -> Unit
        }
    }
}
