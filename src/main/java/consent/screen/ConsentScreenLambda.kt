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

    /**
     * Builds a fresh Loaded state on every call. The state argument is not read, so the result
     * depends only on mapper, type and source.
     */
    override fun invoke(state: GlobalState): ConsentViewState {
        // Only Source.Auth counts as onboarding; every other source gives false.
        val isConsentFromOnboarding = source == Source.Auth
        val agreeAction = ActionFlow(null, AgreeClickSuspend(viewModel, consentType))
        val thirdPartyAction = ActionFlow(null, ThirdPartyClickSuspend(viewModel, consentType))
        val privacyPolicyAction = ActionFlow(null, PrivacyPolicyClickSuspend(viewModel, consentType))
        // Skip and dismiss do not depend on the consent type.
        val skipAction = ActionFlow(null, SkipClickSuspend(viewModel))
        val dismissAction = ActionFlow(null, DismissClickSuspend(viewModel))
        return ConsentViewState.Loaded(
            onAgreeClick = agreeAction,
            onThirdPartyClick = thirdPartyAction,
            onSkipClick = skipAction,
            onDismiss = dismissAction,
            onPrivacyPolicyClick = privacyPolicyAction,
            isConsentFromOnboarding = isConsentFromOnboarding
        )
    }
}
