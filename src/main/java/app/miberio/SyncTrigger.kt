package app.miberio

import app.logging4.ConditionFilter

/**
 * The includeCases of the states the steps-stats sync worker drives: ON_SYNC admits every state
 * past the store's constraints, so the sync runs whenever its own check holds.
 */
object SyncTrigger {
    val ON_SYNC = ConditionFilter<Any> { true }
}
