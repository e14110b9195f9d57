/*
 * Turns the global state into a loaded consent view state whose actions each wrap a suspend
 * handler bound to the mapper and, where needed, the consent type. The state argument itself is
 * never read, so the result depends only on the constructor values, and every call builds fresh
 * action objects.
 */
package consent.screen

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.user.consent.Source
import app.chat.factory.GlobalState
import actions.ActionFlow

internal class ConsentScreenLambda : Function1<GlobalState, ConsentViewState> {
    private val consentType: ConsentType
    private val source: Source
    private val viewModel: ConsentViewStateMapper

    constructor(
        viewModel: ConsentViewStateMapper,
        consentType: ConsentType,
        source: Source
    ) {
        this.viewModel = viewModel
        this.consentType = consentType
        this.source = source
    }

    override fun invoke(state: GlobalState): ConsentViewState {
        // Only the Auth source sets the back-press flag; for example, a consent opened from any
        // other source gets false.
        val isConsentFromOnboarding = source == Source.Auth
        val agreeAction = ActionFlow<suspend () -> Unit>(null, AgreeClickSuspend(viewModel, consentType)::invoke)
        val thirdPartyAction = ActionFlow<suspend () -> Unit>(null, ThirdPartyClickSuspend(viewModel, consentType)::invoke)
        val privacyPolicyAction = ActionFlow<suspend () -> Unit>(null, PrivacyPolicyClickSuspend(viewModel, consentType)::invoke)
        // Skip and dismiss handlers need only the mapper, not the consent type.
        val skipAction = ActionFlow<suspend () -> Unit>(null, SkipClickSuspend(viewModel)::invoke)
        val dismissAction = ActionFlow<suspend () -> Unit>(null, DismissClickSuspend(viewModel)::invoke)
        return ConsentViewState.Loaded(
            viewed = agreeAction,
            onAgreeClick = thirdPartyAction,
            onSkipClick = privacyPolicyAction,
            onThirdPartySolutionsClick = skipAction,
            onPrivacyPolicyClick = dismissAction,
            shouldCloseAppOnBack = isConsentFromOnboarding
        )
    }
}
