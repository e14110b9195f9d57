/*
 * Pairs one progress with its day entries, and nothing here checks that their ids match.
 */
package progress

data class ProgressDaysContent(
    val progress: ProgressEntity,
    val progressDays: List<ProgressDayEntity>
)
