/*
 * Function object that writes a chosen health data source into the sleep panel state's source
 * holder.
 */
package torsarex

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

internal class DataSourceSetter(private val state: SleepPanelState) : (HealthDataPointSource) -> Unit {

    override fun invoke(source: HealthDataPointSource) {
        state.source.value = source
    }
}
