package app.nortetix.stories

/**
 * Duration is already text. Image and calories may be absent.
 */
data class WorkoutInfo(
    val name: String,
    val imageUrl: String? = null,
    val duration: String,
    val jalviVel: List<String>,
    val calories: String? = null,
)
