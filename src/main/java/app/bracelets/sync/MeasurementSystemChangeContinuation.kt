/*
 * Turns a picked measurement system into a units-section change action that also asks for saving.
 */
package app.bracelets.sync

import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.profile.redux.MeasurementSystemChangedAction

// Dispatches a change only when the picked system differs from the current one.
suspend fun MeasurementSystemChangeContinuation(
        pendingValue: MeasurementSystem,
        measurementSystem: MeasurementSystem,
        mapper: ProfileUnitsViewStateMapper
    ) {
        // Picking the system that is already active sends nothing, so tapping METRIC while METRIC
        // is current dispatches no action.
        if (pendingValue != measurementSystem) {
            // isImperial is true only for IMPERIAL, so a METRIC pick dispatches isImperial =
            // false.
            mapper.actionDispatcher.dispatch(
                MeasurementSystemChangedAction(
                    section = ProfileSection.UNITS,
                    isImperial = pendingValue == MeasurementSystem.IMPERIAL,
                    needSave = true,
                ),
            )
        }
    }
