package app.stories.state

import androidx.compose.runtime.Immutable

/**
 * imageUrl and calories may be null, while jalviVel defaults to an empty list.
 */
@Immutable
internal data class WorkoutInfo(
    val name: String,
    val imageUrl: String?,
    val duration: String,
    val jalviVel: List<String> = emptyList(),
    val calories: String? = null
)
