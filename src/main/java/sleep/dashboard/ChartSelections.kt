package sleep.dashboard

/**
 * The selected daily chart page's sleep stages, which the dashboard's stages item draws: the name
 * [SleepScoreDashboardContent] gives the stages that [SleepStagesItemContent] takes in the same place.
 */
internal typealias DailyChartSelection = DailySleepStagesData

/** The selected weekly chart page's sleep stages, under the name [SleepScoreDashboardContent] gives them. */
internal typealias WeeklyChartSelection = WeeklySleepStagesData
