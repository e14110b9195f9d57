/*
 * Gives true only when the GlobalState's scale measurements state is
 * ScaleMeasurementsState.Loaded; every other measurements state gives false.
 */
package app.weight

import app.chat.factory.GlobalState
import app.scale.ScaleMeasurementsState

class IsSyncPendingFunction : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.scaleState.scaleMeasurementsState is ScaleMeasurementsState.Loaded
    }
}
