/*
 * playAnimation keys the button's LaunchedEffect, and animationShown travels inside props to
 * SoundSettingsAutoHideEffect.
 */
package app.workout.controls

data class SoundSettingsButtonProps(
    val playAnimation: Boolean,
    val animationShown: () -> Unit
)
