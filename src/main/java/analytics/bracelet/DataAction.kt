/*
 * Sealed ReduxAction base, so a when over its subtypes can be exhaustive.
 */
package analytics.bracelet

import redux.ReduxAction

sealed class DataAction : ReduxAction
