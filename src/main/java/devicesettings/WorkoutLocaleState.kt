package devicesettings

/**
 * Screen sharing as the device settings hold it: Inactive until sharing becomes available, then
 * Active, whose flag says whether the picture is being mirrored right now.
 */
sealed interface WorkoutLocaleState {
    data object Inactive : WorkoutLocaleState

    data class Active(val isActive: Boolean) : WorkoutLocaleState
}
