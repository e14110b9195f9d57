/*
 * Implements ReduxAction directly, so it sits outside the sealed DataAction family.
 */
package analytics.bracelet

import redux.ReduxAction

data object DisableSimulator : ReduxAction
