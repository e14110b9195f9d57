/*
 * Lists the consent-flow actions as one sealed ConsentAction hierarchy, so a when over them can
 * cover every case. Actions that check, open, view or answer the consent carry the
 * ScaleChatsConsentSource they came from. The click, popup and withdraw events carry no data and
 * are singleton data objects.
 */
package app.scale.action

import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource

internal sealed class ScaleChatsConsentAction : ConsentAction {

    data class CheckConsent(val callSource: ScaleChatsConsentSource) : ScaleChatsConsentAction()

    data class OpenConsentScreen(val callSource: ScaleChatsConsentSource) :
        ScaleChatsConsentAction()

    data class ScreenViewed(val callSource: ScaleChatsConsentSource) : ScaleChatsConsentAction()

    /**
     * Records the tapped answer as isAccepted, together with its source.
     */
    data class SelectAnswerTap(
        val isAccepted: Boolean,
        val callSource: ScaleChatsConsentSource
    ) : ScaleChatsConsentAction()

    data object AcceptClicked : ScaleChatsConsentAction()

    data object DeclineClicked : ScaleChatsConsentAction()

    data object PrivacyPolicyClicked : ScaleChatsConsentAction()

    data object NoInternetPopupViewed : ScaleChatsConsentAction()

    data object ErrorPopupViewed : ScaleChatsConsentAction()

    data object OpenConsentWithdrawScreen : ScaleChatsConsentAction()

    data object WithdrawScreenViewed : ScaleChatsConsentAction()
}
