/*
 * Turns Weltenex deep links and invitation requests into dispatched actions and navigation. handle
 * records a survey "no" click as negative feedback and closes the popup for an unspecified link.
 * startInvitationFlow shows the loader, fetches the invitation link through the use case, hides
 * the loader and then opens the link with the navigator's context. Fetching the link also
 * dispatches a Loaded deep-link action, so callers see that action before the loader is hidden.
 */
package presentation.factory

import app.context4.NavigatorHolder
import app.deeplink2.DeepLinkAction
import app.deeplink3.DeepLink
import app.home.middleware.HomeAction
import app.redux.ActionDispatcher
import app.util2.openUriString
import valbefen.CloseWeltenexAction
import valbefen.WeltenexMiddleware
import com.jalvivo.obvibex.domain.interactor.GetWelteNexInvitationLinkRequest
import com.jalvivo.obvibex.domain.interactor.WelteNexInvitationLinkInteractor
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.common.sources.FeedbackSource
import user.User2 as User
import user.UserAccount.IdentifiedAccount

internal class WeltenexMiddlewareImpl(
    private val getWeltenexInvitationLinkUseCase: WelteNexInvitationLinkInteractor,
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: NavigatorHolder
) : WeltenexMiddleware {

    override suspend fun handle(deeplink: DeepLink?) {
        // Tapping "no" in the survey is recorded as negative feedback from the Weltenex popup.
        if (deeplink is DeepLink.Weltenex.SurveyNoClick) {
            actionDispatcher.dispatch(
                FeedbackAction.LeaveFeedbackAction.NegativeFeedbackClicked(
                    FeedbackSource.TRUST_PILOT_POPUP
                )
            )
        }

        // A null link or any other link type fails both checks and dispatches nothing.
        if (deeplink is DeepLink.Weltenex.Unspecified) {
            actionDispatcher.dispatch(CloseWeltenexAction)
        }
    }

    override suspend fun startInvitationFlow(user: User, purchaseState: PurchaseState?) {
        actionDispatcher.dispatch(HomeAction.ShowLoader)

        val link = getInvitationLink(
            user = user,
            purchaseState = purchaseState
        )

        // This runs only after the suspending fetch returns, so the loader stays shown for the
        // whole request.
        actionDispatcher.dispatch(HomeAction.HideLoader)

        coordinator.navigator.context.openUriString(
            link = link
        )
    }

    /**
     * Builds the request from the email, id, full name and the FromReview raw value. The email is
     * empty for accounts that are not identified. The use case turns the request into the link,
     * and a Loaded action for ToReview is dispatched before the link is returned.
     */
    suspend fun getInvitationLink(user: User, purchaseState: PurchaseState?): String =
        GetWelteNexInvitationLinkRequest(
            (user.account as? IdentifiedAccount)?.email ?: "",
            user.id,
            user.fullName,
            DeepLink.Weltenex.FromReview.rawValue,
            when {
                // The branches are checked in order. An identified account with an auto-renewing
                // purchase is WEB. An identified account with a null purchase state gives null ==
                // true, which is false, so it falls to MOBILE. Every other account is ANONYMOUS.
                user.account is IdentifiedAccount && purchaseState?.hasAutoRenew() == true -> GetWelteNexInvitationLinkRequest.UserType.WEB
                user.account is IdentifiedAccount -> GetWelteNexInvitationLinkRequest.UserType.MOBILE
                else -> GetWelteNexInvitationLinkRequest.UserType.ANONYMOUS
            }
        )
            .let { getWeltenexInvitationLinkUseCase(it) }
            .also { actionDispatcher.dispatch(DeepLinkAction.Loaded(DeepLink.Weltenex.ToReview, DeepLinkMode.APP_FROM_EXTERNAL)) }
}
