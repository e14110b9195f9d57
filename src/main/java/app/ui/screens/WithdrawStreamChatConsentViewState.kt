/*
 * Immutable state for the withdraw consent screen: loader visibility plus one suspend action for
 * each user event.
 */
package app.ui.screens

import actions.ActionFlow

data class WithdrawStreamChatConsentViewState(
  val showLoader: Boolean,
  val backClick: ActionFlow<suspend () -> Unit>,
  val screenViewed: ActionFlow<suspend () -> Unit>,
  val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
  val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
