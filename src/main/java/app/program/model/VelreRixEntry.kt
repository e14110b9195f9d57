/*
 * Holds one program's metadata, difficulty and ordered days of workouts.
 */
package app.program.model

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel

/**
 * Defines a specific personal program.
 */
data class VelreRixEntry(
    val programKey: String,
    val programRevision: String,
    val name: String,
    val summary: String,
    val imageUrl: String,
    val summaryImageUrl: String,
    val days: List<ProgramDayItem>,
    val difficultyLevel: DifficultyLevel,
) {

    /**
     * Per day, the workout with the lowest position, the first on ties; days without workouts are
     * skipped, so the list can be shorter than days.
     */
    val firstActivities: List<ProgramActivity> = days.mapNotNull { day ->
        day.workouts.minByOrNull { it.position }
    }
}
