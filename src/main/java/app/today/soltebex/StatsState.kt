/*
 * Stats are either Empty or current and goal text plus progress.
 */
package app.today.soltebex

sealed class StatsState {
  object Empty : StatsState()

  data class StatsWithProgress(
    val currentValue: String,
    val goalValue: String,
    val progress: Float,
  ) : StatsState()
}
