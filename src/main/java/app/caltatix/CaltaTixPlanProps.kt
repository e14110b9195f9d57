package app.caltatix

/**
 * Binding for workout preview plan component.
 *
 * @property isVisible True if component should be displayed
 * @property preferences The workout preference selection
 */
data class CaltaTixPlanProps(
    val isVisible: Boolean,
    val preferences: WorkoutPreferences?
)
