package app.dorrevel

/**
 * level is stored as received; no range is enforced. It is 0 until the first reading arrives.
 */
data class PhoneBatteryLevelState(val level: Int = 0)
