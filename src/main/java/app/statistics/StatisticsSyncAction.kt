package app.statistics

/**
 * The action that WorkoutSideEffects registers ProfileEffectsSwitch's clearing kind for: that handler reads it as
 * ClearTrainings (the trainings cleared, which the debug panel and the localized content cache dispatch).
 */
typealias StatisticsSyncAction = app.collections.ClearTrainings
