/*
 * Defines every message the referral program store reduces or routes to effect handlers, grouped
 * into UI clicks, screen lifecycle and service results. CodeLoadingError is the only action that
 * also implements UiEffect, so it alone can be handled as a one-off UI event. Its timeStamp keeps
 * two errors that have the same reason from being equal as data class values.
 */
package app.referral

import redux.ReduxAction
import redux.UiEffect
import app.referral.model.GiftInfo
import app.referral.model.ReferralCode
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType

public sealed class ReferralAction : ReduxAction {
    //region ui actions
    data object LogInClicked : ReferralAction()
    data object LogInPopUpDismissed : ReferralAction()
    data object RegisterClicked : ReferralAction()
    data object ExploreStoreClicked : ReferralAction()
    data object ShareClicked : ReferralAction()
    data object TermsClicked : ReferralAction()
    data class AmazonTermsClicked(val link: String) : ReferralAction()
    data object RetryClicked : ReferralAction()
    data object BackClicked : ReferralAction()
    data class ErrorViewed(val type: ReferralProgramLoadingErrorType) : ReferralAction()
    //endregion

    //region ui lifecycle actions
    data object ScreenViewed : ReferralAction()
    //endregion

    //region services actions
    data object LoadCode : ReferralAction()
    data object LoadGiftInfo : ReferralAction()
    /**
     * ReferralReducer ignores this action once a code has loaded, so gift info never replaces a
     * loaded code.
     */
    data class GiftInfoLoaded(val giftInfo: GiftInfo) : ReferralAction()
    data class CodeLoaded(val code: ReferralCode) : ReferralAction()
    data class CodeLoadingError(
        val reason: ReferralProgramLoadingErrorType,
        val timeStamp: Long
    ) : ReferralAction(), UiEffect

    /**
     * The reducer sets codeState to LoadingState, replacing any earlier code, gift info or error.
     */
    data object CodeLoadingStarted : ReferralAction()

    /**
     * Sets state.source in ReferralReducer. A later BackClicked resets it to null.
     */
    data class UpdateSource(val source: String) : ReferralAction()

    //endregion
}
