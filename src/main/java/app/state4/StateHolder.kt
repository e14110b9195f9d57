/*
 * Keeps keyed state in insertion order and mirrors each update into any flows registered under the
 * same key; its bundleSaver exports everything as saved state.
 */
package app.state4

import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder(initialState: Map<String, Any?>) {
    val state = LinkedHashMap<String, Any?>()

    init {
        state.putAll(initialState)
    }

    val savers = LinkedHashMap<String, SavedStateRegistry.SavedStateProvider>()
    val stateFlows =
        LinkedHashMap<String, MutableStateFlow<Any?>>()
    val savedStateFlows =
        LinkedHashMap<String, MutableStateFlow<Any?>>()
    val bundleSaver = StateBundleSaver(this)

    /**
     * Always writes state; a flow is updated only if one is registered under key, so unregistered
     * keys live only in state.
     */
    fun putValue(value: Any?, key: String) {
        state[key] = value
        stateFlows[key]?.value = value
        savedStateFlows[key]?.value = value
    }
}
