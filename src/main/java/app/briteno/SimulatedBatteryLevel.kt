package app.briteno

/**
 * The battery level, in percent, a simulated band reports.
 */
data class SimulatedBatteryLevel(val level: Int)
