package app.dorrevel

/**
 * level is stored as received; no range is enforced.
 */
data class PhoneBatteryLevelState(val level: Int)
