/*
 * Either Initial, or Loaded with two cycle-disable flags.
 */
package app.store.effects

public sealed class ScreenState {
    public data object Initial : ScreenState()
    public data class Loaded(
        val cycleStartDisabled: Boolean,
        val cyclePhasesDisabled: Boolean,
    ) : ScreenState()
}
