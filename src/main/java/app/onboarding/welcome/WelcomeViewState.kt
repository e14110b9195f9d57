/*
 * Holds the welcome screen's request status, loader sub-state, prefill email and the action flows
 * that screen events are sent through.
 */
package app.onboarding.welcome

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import auth.events.RegistrationStatus
import actions.ActionFlow

/**
 * Each ActionFlow carries a suspending callback whose parameters show what an event sends, such as
 * the email and password for sign-in or the email for the welcome-back modal.
 */
internal data class WelcomeViewState(
    val requestStatus: RegistrationStatus,
    val viewed: ActionFlow<suspend () -> Unit>,
    val continueAsGuestClicked: ActionFlow<suspend () -> Unit>,
    val signInClicked: ActionFlow<suspend (email: String, password: String) -> Unit>,
    val signUpClicked: ActionFlow<suspend () -> Unit>,
    val forgotPasswordClicked: ActionFlow<suspend () -> Unit>,
    val privacyPolicyClicked: ActionFlow<suspend (policyType: PolicyType) -> Unit>,
    val disabledButtonClicked: ActionFlow<suspend (buttonType: WelcomeScreenButtonType) -> Unit>,
    val openWelcomeBackModal: ActionFlow<suspend (email: String) -> Unit>,
    val legalCheckboxChecked: ActionFlow<suspend (Boolean) -> Unit>,
    val loader: WelcomeViewLoaderSubState,
    val prefillEmail: String,
)
