/*
 * Bridges lifecycle callbacks into Compose state by copying each received event into a
 * MutableState, so composables that read that state recompose on every lifecycle change.
 */
package com.jalvivo.obvibex.featurecommonui.util

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LiveEventObserver(
    private val liveEvent: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {

    override fun onStateChanged(
        @Suppress("UNUSED_PARAMETER") source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Only the latest event is kept, because each write replaces the previous value.
        liveEvent.value = event
    }
}
