package app.program.model

/**
 * Yields up to 12 URLs: icon, else image, else entry image.
 */
fun VelreRixEntry.workoutNames(): ArrayList<String> {
    return firstActivities
        .take(PREVIEW_IMAGE_LIMIT)
        .mapTo(ArrayList()) { it.iconUrl ?: it.imageUrl ?: this.imageUrl }
}

private const val PREVIEW_IMAGE_LIMIT = 12

/**
 * The form the stories name the previews in: ProgramDayNames.workoutNames(programEntry).
 */
object ProgramDayNames {
    fun workoutNames(programEntry: VelreRixEntry): ArrayList<String> = programEntry.workoutNames()
}
