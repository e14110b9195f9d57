package data.dates

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import effects.MeasurementsAction

/**
 * This reloads after SaveMeasurements. ReloadOnSyncEffect makes the same call for measurements
 * received from a scale.
 */
class ReloadAfterChangeEffect(private val feature: MuscleMassFeature) :
    ReduceHandler<MeasurementsAction.SaveMeasurements> {
    override suspend fun handle(action: MeasurementsAction.SaveMeasurements, globalState: GlobalState) {
        feature.muscleMassDataMiddleware.reloadAfterChange(
            globalState.healthMetricsState.metrics.muscleMassState
        )
    }
}
