/*
 * Forwards each lifecycle event from an owner to a listener that is held in Compose State.
 */
package com.jalvivo.obvibex.featurecommonui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.State

internal class OnLifecycleEventObserver(
    private val listenerState: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {

    /**
     * The listener is read from State on every event, so a replaced listener takes effect without
     * registering the observer again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        listenerState.value.invoke(source, event)
    }
}
