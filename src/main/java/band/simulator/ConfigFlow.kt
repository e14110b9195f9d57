/*
 * Narrows a stream of simulator config states to only the Enabled ones, passing each through
 * unchanged. Each collect re-collects the upstream flow.
 */
package band.simulator

import app.config.ConfigState
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
internal class ConfigFlow(private val flow: Flow<ConfigState>) : Flow<ConfigState.Enabled> {

    override suspend fun collect(collector: FlowCollector<ConfigState.Enabled>) {
        flow.collect(ConfigCollector(collector))
    }

    private class ConfigCollector(private val downstream: FlowCollector<ConfigState.Enabled>) : FlowCollector<ConfigState> {
        override suspend fun emit(value: ConfigState) {
            (value as? ConfigState.Enabled)?.let {
                downstream.emit(it)
            }
        }
    }
}
