/*
 * Reports an imperial pick by calling the click action with IMPERIAL.
 */
package app.bracelets.sync

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

suspend fun ImperialClickedContinuation(viewState: ProfileUnitsViewState) {
        viewState.measurementSystemClicked.action(MeasurementSystem.IMPERIAL)
    }
