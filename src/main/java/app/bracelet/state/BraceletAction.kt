package app.bracelet.state

import analytics.bracelet.BandAction

/**
 * The band screen's action that no bracelet event in analytics.bracelet holds: the update click
 * clears the errors shown before a new scan starts (UpdateClickedAction). Written from its caller
 * alone; no handler in the tree takes it.
 */
sealed class BraceletAction : BandAction {
    data object ClearErrorsAction : BraceletAction()
}
