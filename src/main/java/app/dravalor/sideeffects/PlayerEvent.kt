/*
 * Defines the closed set of workout player events, each also a WorkoutAction, so a when over
 * PlayerEvent can be exhaustive. Singleton objects are bare signals, while data classes carry
 * their payload.
 */
package app.dravalor.sideeffects

import app.dagger.factories.WorkoutAction
import java.time.Duration

sealed interface PlayerEvent : WorkoutAction {
    /**
     * This nested object is a different type from the top-level Viewed in the same package, and
     * the two never compare equal.
     */
    data object Viewed : PlayerEvent

    data object FinishClicked : PlayerEvent

    data object Finish : PlayerEvent

    data object Suspend : PlayerEvent

    data class Start(val soundEnabled: Boolean) : PlayerEvent

    data class Resume(val byUser: Boolean) : PlayerEvent

    data object Pause : PlayerEvent

    data object ToggleSound : PlayerEvent

    data object Rewind : PlayerEvent

    data object FastForward : PlayerEvent

    data class ProgressChanged(
        val elapsedDuration: Duration,
    ) : PlayerEvent

    /**
     * Carries both the new and the previous progress so a handler can compare them.
     */
    data class DragProgress(
        val progress: Float,
        val oldProgress: Float,
    ): PlayerEvent

    data class TimerIncrement(val duration: Duration) : PlayerEvent

    data class CaloriesIncrement(val caloriesDelta: Double) : PlayerEvent

    data class BufferingChanged(val isBuffering: Boolean) : PlayerEvent

    data class PlayerError(val errorCode: Int) : PlayerEvent
}
