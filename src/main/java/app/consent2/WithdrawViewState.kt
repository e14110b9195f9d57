package app.consent2

import actions.ActionFlow

/**
 * The withdraw recovery analytics consent screen's view state in the form the view state lambda
 * builds it: back, screen viewed, withdraw and cancel, in the screen's order. While the consent is
 * still given the screen offers the withdrawal; once it is gone the loader shows until the screen
 * closes.
 */
fun WithdrawViewState(
    actionLoadConsentState: ActionFlow<suspend () -> Unit>,
    actionLoadGettingBackAnalyticsConsent: ActionFlow<suspend () -> Unit>,
    actionWithdrawAnalyticsConsent3: ActionFlow<suspend () -> Unit>,
    actionWithdrawAnalyticsConsent4: ActionFlow<suspend () -> Unit>,
    showWithdrawConsent: Boolean,
): WithdrawRecoveryAnalyticsConsentViewState = WithdrawRecoveryAnalyticsConsentViewState(
    backClick = actionLoadConsentState,
    screenViewed = actionLoadGettingBackAnalyticsConsent,
    withdrawButtonClick = actionWithdrawAnalyticsConsent3,
    cancelWithdrawButtonClick = actionWithdrawAnalyticsConsent4,
    showLoader = !showWithdrawConsent,
)
