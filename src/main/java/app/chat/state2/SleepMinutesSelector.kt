/*
 * Maps an untyped argument by id. Id 0 pulls the Health Connect primary and secondary enabled
 * flags out of GlobalState; any other id returns a SleepData's minutes.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import com.renrilin.ukprotocollibary.model.sleep.SleepData
import healthconnect.HealthConnectState

// One class serving two functions, chosen by id.
class SleepMinutesSelector(
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            val globalState = arg as GlobalState
            val healthConnectState = globalState.healthMetricsState.healthConnectState
            // The safe cast and safe calls turn any state other than Available.Synced, or a null
            // config or settings, into a null result instead of an exception.
            val synced = healthConnectState as? HealthConnectState.Available.Synced
            val settings = synced?.config?.settings
            if (settings != null) {
                Pair(settings.isPrimaryEnabled, settings.isSecondaryEnabled)
            } else {
                null
            }
        }
        else -> {
            val data = arg as SleepData
            data.minutes
        }
    }
}
