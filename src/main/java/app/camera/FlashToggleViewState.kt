package app.camera

/**
 * Controls how state for a flash toggle button is represented.
 *
 * @property isPresent Whether or not a device has flash functionality.
 * @property isEnabled Whether or not flash functionality is enabled/disabled.
 */
data class FlashToggleViewState(
  val isPresent: Boolean,
  val isEnabled: Boolean
)
