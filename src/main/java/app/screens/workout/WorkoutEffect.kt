/*
 * Three workout effect kinds, exercise, finish and rest, each carrying a click action flow;
 * exercise adds image and text, rest a duration.
 */
package app.screens.workout

import actions.ActionFlow

sealed class WorkoutEffect {
    /**
     * Every subclass overrides this, so callers can read clicks without checking the kind.
     */
    abstract val clicked: ActionFlow<suspend () -> Unit>

    data class ExerciseEffect(
        override val clicked: ActionFlow<suspend () -> Unit>,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val nextImageUrl: String?
    ) : WorkoutEffect()

    data class FinishEffect(
        override val clicked: ActionFlow<suspend () -> Unit>
    ) : WorkoutEffect()

    data class RestEffect(
        override val clicked: ActionFlow<suspend () -> Unit>,
        val duration: String,
        val nextImageUrl: String?
    ) : WorkoutEffect()
}
