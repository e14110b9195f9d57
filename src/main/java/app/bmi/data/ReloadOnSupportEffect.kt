/*
 * After UpdateAvailabilityOnScaleMeasurementsLoaded, rechecks hardware support by passing the
 * current BMI HardwareSupportState to checkHardwareSupport, the same call FetchSupportEffect makes
 * whenever the assigned hardware changes.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.TrackEntryAction

class ReloadOnSupportEffect(val feature: BmiDataFeature) :
    ReduceHandler<TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: TrackEntryAction.UpdateAvailabilityOnScaleMeasurementsLoaded,
        state: GlobalState,
    ) {
        feature.bmiDataMiddleware.checkHardwareSupport(state.healthMetricsState.localMetricsState.bmiState)
    }
}
