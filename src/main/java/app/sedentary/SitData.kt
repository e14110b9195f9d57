package app.sedentary

/**
 * The band's sedentary reminder settings: on or off, the inactivity interval in minutes, the hours
 * it runs between, and the step threshold, in the order the band reports them.
 */
data class SitData(
    val isEnabled: Boolean,
    val interval: Int,
    val startHour: Int,
    val endHour: Int,
    val stepGoal: Int,
)
