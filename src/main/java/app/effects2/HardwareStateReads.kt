package app.effects2

import hardware.state.HardwareState

/** A bracelet is assigned when the loaded hardware list holds a band config (HardwareState.hasBandConfig). */
internal fun HardwareState.isBraceletAssigned(): Boolean = hasBandConfig
