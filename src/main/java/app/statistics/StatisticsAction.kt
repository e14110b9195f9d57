package app.statistics

import redux.ReduxAction

/**
 * The trainings statistics' actions: their sync, reload and a completed workout.
 */
sealed interface StatisticsAction : ReduxAction
