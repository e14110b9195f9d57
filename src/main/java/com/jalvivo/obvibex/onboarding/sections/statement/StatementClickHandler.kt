/*
 * Turns a clicked statement into an update for the first or second statement, picked by the view
 * model's screen type, carrying the item's inverted selection flag.
 */
package com.jalvivo.obvibex.onboarding.sections.statement

import app.util.toChatRelateStatement
import onboarding.ProfileAction

class StatementClickHandler(private val fragment: RelateStatementFragment) :
    (RelateStatementItem) -> Unit {
    override fun invoke(item: RelateStatementItem) {
        val viewModel = fragment.viewModel
        val store = viewModel.store
        // This when is an expression with no else, so any new screen type needs a branch here or
        // compilation fails.
        val action = when (viewModel.relateStatementScreenType) {
            RelateStatementScreenType.FIRST_STATEMENT -> ProfileAction.UpdateFirstRelateStatementAction(
                item.toChatRelateStatement(),
                !item.isSelected
            )
            RelateStatementScreenType.SECOND_STATEMENT -> ProfileAction.UpdateSecondRelateStatementAction(
                item.toChatRelateStatement(),
                !item.isSelected
            )
        }
        store.dispatch(action)
    }
}
