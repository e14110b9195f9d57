/*
 * Acts as a one-argument callback whose meaning depends on the tag. Tag 0 treats the value as a
 * chosen simulator scenario and launches the Disconnected state's scenario-selected action in the
 * given scope. Any other tag treats the value as a LazyListScope and adds one lazy item per list
 * element, each drawn by the composable content.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState
import actions.invoke
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DebugScreenSwitchFunction(private val tag: Int, private val items: Any, private val itemContent: Any) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (tag) {
            0 -> {
                val scope = items as CoroutineScope
                val owner = itemContent as SimulatorScreenState.Disconnected
                val scenario = value as SimulatorScenario
                scope.launch { owner.simulatorScenarioSelected .invoke(scenario) }
            }
           else -> {
                val list = items as List<*>
                val content = itemContent as @Composable (Any?) -> Unit
                (value as LazyListScope).items(list) { item -> content(item) }
            }
        }
    }
}
