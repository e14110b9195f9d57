package healthmetrics

import redux.ReduxAction

/**
 * Health actions; step tracker availability extends it from its own package, so a `when` over it needs an `else`.
 */
interface HealthAction : ReduxAction
