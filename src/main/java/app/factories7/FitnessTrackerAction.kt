/*
 * Common parent of the tracker action families, making each of them a ReduxAction that the store
 * can dispatch.
 */
package app.factories7

import redux.ReduxAction

sealed interface FitnessTrackerAction: ReduxAction
