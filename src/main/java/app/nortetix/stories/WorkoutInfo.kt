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
) {
    companion object {
        /**
         * The form StoriesStateFactory builds the first workout's box in: its name, its duration text
         * (doneTime) and its focus labels (bodyFocus).
         */
        operator fun invoke(workoutName: String, doneTime: String, bodyFocus: List<String>): WorkoutInfo =
            WorkoutInfo(name = workoutName, duration = doneTime, jalviVel = bodyFocus)
    }
}
