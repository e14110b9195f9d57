package app.onboarding.welcome

import actions.invoke
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType

// The welcome screen's calls on its view state, each running the state's action flow that the
// compiled-form pieces beside it run for the same event (WelcomeScreenLaunchedEffect,
// SignInClickCoroutine, ...). Every tap first reports its button through
// disabledButtonClicked (the button-tap event), then the enabled button runs its own action.

/** The email that the auth state gives the email field. */
internal val WelcomeViewState.email: String get() = prefillEmail

/** The full-screen auth loader's state. */
internal val WelcomeViewState.authLoaderState: WelcomeViewLoaderSubState get() = loader

internal suspend fun WelcomeViewState.onScreenLaunched() = WelcomeScreenLaunchedEffect(this).run()

/** Welcome-back flow: the email the screen was opened with goes to the welcome-back modal. */
internal suspend fun WelcomeViewState.onAutoLogin(email: String) = openWelcomeBackModal(email)

internal suspend fun WelcomeViewState.onForgotPasswordClick() = disabledButtonClicked(WelcomeScreenButtonType.ForgotPassword)

internal suspend fun WelcomeViewState.onForgotPassword() = forgotPasswordClicked()

internal suspend fun WelcomeViewState.onLoginClick() = disabledButtonClicked(WelcomeScreenButtonType.SignIn)

internal suspend fun WelcomeViewState.onLogin(email: String, password: String) = signInClicked.action(email, password)

internal suspend fun WelcomeViewState.onContinueAsGuestClick() = ContinueAsGuestClickHandler(this)()

internal suspend fun WelcomeViewState.onContinueAsGuest() = continueAsGuestClicked()

internal suspend fun WelcomeViewState.onCreateAccountClick() = SignUpClickHandler(this)()

internal suspend fun WelcomeViewState.onCreateAccount() = signUpClicked()

/** The legal checkbox's new value. */
internal suspend fun WelcomeViewState.onTermsClick(checked: Boolean) = legalCheckboxChecked(checked)

internal suspend fun WelcomeViewState.onPrivacyPolicyClick(policyType: PolicyType) = privacyPolicyClicked(policyType)

/** The loader was shown with [status] (INVISIBLE reports nothing). */
internal suspend fun WelcomeViewState.onAuthLoaderStatusChanged(status: AuthLoaderStatus) = loader.viewed(status)

/** The loader was tapped away: its current status is reported as clicked. */
internal suspend fun WelcomeViewState.onLoaderDismissed() = loader.clicked(loader.status)
