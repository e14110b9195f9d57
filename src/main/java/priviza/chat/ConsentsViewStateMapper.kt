package priviza.chat

import app.personaldata.ConsentAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * The handlers of the consents view state (ConsentsViewStateReducer): the scale data consent
 * shown, accepted, declined, and its policy opened, sent as the app's consent actions.
 */
internal class ConsentsViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    fun ConsentsShown(): suspend () -> Unit = {
        actionDispatcher.dispatch(ConsentAction.ProvideConsentScreenViewed(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA))
    }

    fun ConsentsAccepted(): suspend () -> Unit = {
        actionDispatcher.dispatch(ConsentAction.AcceptConsentClicked(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA))
    }

    fun ConsentsDeclined(): suspend () -> Unit = {
        actionDispatcher.dispatch(ConsentAction.DeclineConsentClicked(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA))
    }

    fun ConsentsSettingsOpened(): suspend () -> Unit = {
        actionDispatcher.dispatch(ConsentAction.PrivacyPolicyClicked(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA))
    }
}
