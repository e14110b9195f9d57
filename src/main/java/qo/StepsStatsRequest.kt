package qo

/** The step stats asked of Google Fit: the last [daysAmount] days. */
data class StepsStatsRequest(val daysAmount: Int)
