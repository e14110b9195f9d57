package healthmetrics

import redux.ReduxAction

/**
 * Sealed, so a `when` over health actions can check every case.
 */
sealed interface HealthAction : ReduxAction
