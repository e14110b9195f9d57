/*
 * Holds the screen's description string resource, loader flag and four suspend actions wrapped in
 * ActionFlow.
 */
package app.consent.withdraw4

import actions.ActionFlow
import androidx.annotation.StringRes

internal data class WithdrawBandConsentViewState(
    @StringRes val descriptionRes: Int,
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
