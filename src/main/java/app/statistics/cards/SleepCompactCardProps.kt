/*
 * Display values for a compact sleep card; both times are required, while every sleep-score field
 * is nullable.
 */
package app.statistics.cards

data class SleepCompactCardProps(
    val asleepTime: String,
    val goalTime: String,
    val sleepScore: Int?,
    val sleepScoreTitle: String?,
    val sleepScoreValueSuffix: String?,
    val sleepScoreSecondary: String?,
    val sleepScoreSecondarySuffix: String?
)
