package app.collections

import redux.ReduxAction

/**
 * What the trainings handlers' ReduceHandler types name as their action type: WorkoutSideEffects registers them on
 * the store's builders, whose handlers take the store's action type, so WorkoutEffectResult is ReduxAction under the
 * name these handlers use.
 */
typealias WorkoutEffectResult = ReduxAction
