package scale.chats.consent

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource

/**
 * The scale chats consent screen's callbacks, each dispatching its [app.scale.action.ScaleChatsConsentAction]:
 * the screen shown (with the source that opened it), agree, decline, the privacy policy link, back, and the
 * two error popups shown.
 */
data class ScaleChatsConsentViewState(
    val screenViewed: ActionFlow<suspend (ScaleChatsConsentSource) -> Unit>,
    val acceptClicked: ActionFlow<suspend () -> Unit>,
    val declineClicked: ActionFlow<suspend () -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val noInternetPopupViewed: ActionFlow<suspend () -> Unit>,
    val errorPopupViewed: ActionFlow<suspend () -> Unit>,
)
