package app.sedentary

/**
 * The band's sedentary reminder settings: on or off, the inactivity interval in minutes, the hours
 * it runs between, and the step threshold, in the order the band reports them.
 */
data class SitData(
    val enabled: Boolean,
    val intervalMinutes: Int,
    val start: Int,
    val end: Int,
    val stepGoal: Int,
)
