/*
 * Pairs sessions with workout progress entries and merges two such sets, dropping duplicates by
 * key.
 */
package app.progress2

data class LocalProgramProgressData(
    val sessions: List<ProgramProgressSessionEntity>,
    val progressEntries: List<VelreRixWorkoutProgressEntity>
) {
    fun merge(other: LocalProgramProgressData): LocalProgramProgressData {
        // distinctBy keeps the first occurrence, so when both sides share a sessionId, the
        // receiver's session wins over other's.
        val mergedSessions = (sessions + other.sessions).distinctBy { it.sessionId }
        // Entries with the same day and activity collapse to one even across different sessions;
        // for example, ("d1","a1") from both sides keeps the receiver's entry.
        val mergedProgressEntries = (progressEntries + other.progressEntries).distinctBy { it.programDayId to it.programActivityId }
        return LocalProgramProgressData(mergedSessions, mergedProgressEntries)
    }
}
