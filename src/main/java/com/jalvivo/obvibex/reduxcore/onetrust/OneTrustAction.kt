package com.jalvivo.obvibex.reduxcore.onetrust

import com.jalvivo.obvibex.reduxcore.trackingconsent.Category
import onetrust.state.OneTrustStatus
import redux.ReduxAction
import redux.UiEffect

/**
 * Actions of the consent dialog: what its UI reports, the status of its SDK, and the requests the
 * side effects (OneTrustSideEffects) carry out. OneTrustReducer changes state only for
 * [StatusChanged]; the UiEffects are handled by the home screen.
 */
sealed interface OneTrustAction : ReduxAction {

    /** The consent SDK moved to [status]. */
    data class StatusChanged(val status: OneTrustStatus) : OneTrustAction

    // Reported by the dialog's UI (OneTrustEventListener)
    data class AcceptAll(val source: OneTrustActionSource) : OneTrustAction
    data class RejectAll(val source: OneTrustActionSource) : OneTrustAction
    data class ChoicesConfirmed(val categories: List<Category>) : OneTrustAction
    data object BannerShown : OneTrustAction
    data object PreferenceCenterShown : OneTrustAction
    data object PreferenceCenterHidden : OneTrustAction

    // Handled by OneTrustSideEffects
    data object TrackBannerShown : OneTrustAction
    data object OpenPrivacyPolicy : OneTrustAction
    data class ShowOneTrustUi(val source: OneTrustActionSource) : OneTrustAction
    data class ShowOneTrustSource(val source: OneTrustActionSource) : OneTrustAction
    data class SetConsent(val categories: ArrayList<Category>) : OneTrustAction
    data object ClearConsent : OneTrustAction
    data object FetchConsent : OneTrustAction
    data object UpdateMarketingConsent : OneTrustAction
    data object UpdateAnalyticsConsent : OneTrustAction
    data object EnableAnalytics : OneTrustAction
    data object EnableMarketing : OneTrustAction
    data object ShowPreferences : OneTrustAction
    data object LoadBanner : OneTrustAction
    data object DismissBanner : OneTrustAction
    data object AwaitDialog : OneTrustAction

    // The privacy choices screen
    data object ViewedAction : OneTrustAction
    data object OptInAction : OneTrustAction
    data object OptOutAction : OneTrustAction
    data object LogInAction : OneTrustAction
    data object PrivacyPolicyClickedAction : OneTrustAction
    data object OpenOneTrustSettingsScreen : OneTrustAction

    /** The user opted in or out at [timestamp]; shown as a snackbar. */
    data class OptedIn(val timestamp: Long) : OneTrustAction, UiEffect

    // Effects for the home screen
    data object ShowPreferenceCenter : OneTrustAction, UiEffect
    data object SetupUi : OneTrustAction, UiEffect
}
