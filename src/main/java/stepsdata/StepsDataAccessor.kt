package stepsdata

import steps.dashboard.StepsChartData

/**
 * Reads the daily steps chart page at an index (days back), as `app.bracelets.steps.DailyStepsChartLambda` does.
 */
typealias DailyStepsDataAccessor = (Int) -> StepsChartData.DailyStepsData

/**
 * Reads the weekly steps chart page at an index (weeks back), as `app.bracelets.steps.MonthlyStepsChartLambda` does.
 */
typealias WeeklyStepsDataAccessor = (Int) -> StepsChartData.WeeklyStepsData

/**
 * Formats a step count for display, as `app.bracelets.steps.StepsPluralFormatter` does.
 */
typealias FormattedStepsAccessor = (Int) -> String
