/*
 * Singleton cache actions for the redux store; the reducer moves the trainings cache state on
 * each.
 */
package app.cache.redux

import redux.ReduxAction

interface CacheAction : ReduxAction {
    data object LaunchInvalidationAction : CacheAction {
        override fun toString() = "LaunchInvalidationFlow"
    }

    data object TrainingsDataClearedAction : CacheAction {
        override fun toString() = "TrainingsDataCleared"
    }
}
