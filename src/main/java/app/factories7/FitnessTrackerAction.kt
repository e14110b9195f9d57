package app.factories7

import app.miberio.core.ReduxAction

/**
 * Common parent of BondAction and ConnectionAction, so both reach the store as ReduxAction.
 */
sealed interface FitnessTrackerAction: ReduxAction
