/*
 * Simulates a band scan by emitting the configured results one by one, each one second apart.
 */
package band.simulator

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import scan.ScanResult

internal class StartScanBlock(private val store: BandSdkSimulatorStore) {
    suspend operator fun invoke(collector: FlowCollector<ScanResult>) {
        // The config is read once, so later changes do not affect a running scan. An empty result
        // list emits nothing and returns at once, while three results take about three seconds.
        val config = store.getConfig()
        config.simulatedScanResult.results.forEach {
            delay(SCAN_RESULT_DELAY)
            collector.emit(it)
        }
    }

    companion object {
        private const val SCAN_RESULT_DELAY = 1000L
    }
}
