package band.settings

import actions.ActionFlow

/**
 * The band charging card's handlers: the settings screen's view and the charging screen's view.
 */
data class BandChargingProps(
    val onScreenViewed: ActionFlow<suspend () -> Unit>,
    val onChargingScreenViewed: ActionFlow<suspend () -> Unit>,
)

/** The name the settings mapper builds the charging card's handlers by. */
typealias BrightnessProps = BandChargingProps
