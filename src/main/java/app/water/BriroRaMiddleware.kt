/*
 * One suspend hook per tracker action, plus loadBriroRaData for the startup load; effects pass in
 * the user's measurement system or the tracker state where a hook takes one.
 */
package app.water

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import java.time.LocalDate

interface BriroRaMiddleware {

    suspend fun onInitialize()

    suspend fun loadBriroRaData()

    suspend fun onSwitchToMetric(measurementSystem: MeasurementSystem)

    suspend fun onSwitchToImperial(measurementSystem: MeasurementSystem)

    suspend fun onRefresh(currentState: BriroRaState)

    suspend fun onDismiss()

    suspend fun addWater(date: LocalDate, volume: WaterVolume, currentState: BriroRaState)
}
