/*
 * Immutable screen state: a loader flag plus four suspend actions that the UI launches on user
 * events.
 */
package menopause.consent.withdraw

import actions.ActionFlow

data class WithdrawMenopausePersonalizationConsentViewState(
    val areConsentsChanging: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val screenView: ActionFlow<suspend () -> Unit>,
)
