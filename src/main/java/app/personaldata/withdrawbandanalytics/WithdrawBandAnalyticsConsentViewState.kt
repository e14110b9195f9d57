/*
 * Holds what the consent screen renders: a loader flag plus four action flows that carry the
 * suspend callbacks for its clicks and its screen-viewed event.
 */
package app.personaldata.withdrawbandanalytics

import actions.ActionFlow

internal data class WithdrawBandAnalyticsConsentViewState(
    val showLoader: Boolean,
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
)
