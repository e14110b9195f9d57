/*
 * Holds the active measurement system and the suspend actions the screen calls for unit picks and
 * back.
 */
package app.bracelets.sync

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import kotlin.Unit

data class ProfileUnitsViewState(
    val measurementSystem: MeasurementSystem,
    val measurementSystemClicked: ActionFlow<suspend (MeasurementSystem) -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>
)
