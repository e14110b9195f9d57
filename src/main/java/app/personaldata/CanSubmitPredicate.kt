/*
 * Decides from one global state snapshot whether submission is allowed, checking the three
 * conditions in order and stopping at the first that fails.
 */
package app.personaldata

import app.chat.factory.GlobalState
import purchase.flow.PurchaseFlowState

class CanSubmitPredicate : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState): Boolean {
        // Billing must be a loaded validated purchase, the resolved user category loaded, and the
        // deletion flow in its Deleting state.
        return state.billingState is PurchaseFlowState.ValidatedState.Loaded
                && state.let { UserCategoryMapper.resolveUserCategory(it) } is UserCategoryState.Loaded
                && state.personalDataState.deletionDataState is DeletionFlowState.DeletionState.Deleting
    }
}
