/*
 * Reports whether any of the four edited host values differs from the middleware's stored host. It
 * returns true if even one string differs, and false only when all four match exactly.
 */
package debugpanel.hostoverride

import androidx.compose.runtime.MutableState

internal class PresetChangedCheck(
    private val state: CalorieTrackerMiddlewareImpl,
    private val restHostState: MutableState<String>,
    private val graphQlHostState: MutableState<String>,
    private val webAppHostState: MutableState<String>,
    private val storeHostState: MutableState<String>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return restHostState.value != state.restHost || graphQlHostState.value != state.graphQlHost || webAppHostState.value != state.webAppHost || storeHostState.value != state.storeHost
    }
}
