package syladex

import actions.ActionFlow

data class WithdrawSylaDexViewState(
    val viewed: ActionFlow<suspend () -> Unit>,
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)

/**
 * Data objects are singletons, so every dispatch of an action is equal to the others and prints by
 * name.
 */
internal data object ViewedAction : RootAction

internal data object InitialScreenAction : RootAction

internal data object WithdrawClickAction : RootAction

internal data object CancelWithdrawClickAction : RootAction
