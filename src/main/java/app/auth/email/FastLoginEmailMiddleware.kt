/*
 * Handles the fast-login and free-login screen events: it records analytics, dispatches redux
 * actions, emits UI effects and navigates, all through the injected collaborators. A WELCOME_BACK
 * source picks the free-login analytics and screen names, and every other source picks the
 * fast-login ones. Sending the login email always goes through sendRecoveryEmail. That method
 * shows progress, runs the use case, hides progress, and then either shows an error effect or
 * navigates to the check-inbox destination. The class keeps no mutable state of its own, so its
 * methods can be called in any order.
 */
package app.auth.email

import android.net.Uri
import android.widget.Toast
import agreement.AgreementAction
import app.analytics.onboarding.DehashedEmailTapEvent
import app.analytics.onboarding.FailPopupViewEvent
import app.analytics.onboarding.FastLoginContinueTapEvent
import app.analytics.onboarding.FastLoginInboxTapEvent
import app.analytics.onboarding.FastLoginLinkSentViewEvent
import app.analytics.onboarding.FastLoginScreenViewEvent
import app.analytics.onboarding.FastLoginTapEvent
import app.analytics.onboarding.FreeLoginContinueTapEvent
import app.analytics.onboarding.FreeLoginInboxTapEvent
import app.analytics.onboarding.FreeLoginLinkSentViewEvent
import app.analytics.onboarding.FreeLoginPopupCloseEvent
import app.analytics.onboarding.FreeLoginPopupTapEvent
import app.analytics.onboarding.FreeLoginPopupViewEvent
import app.analytics.onboarding.FreeLoginScreenViewEvent
import app.analytics.onboarding.InboxPopupViewEvent
import app.analytics.onboarding.LegalCheckboxTapEvent
import app.analytics.onboarding.PrivacyPolicyOpenEvent
import app.analytics.onboarding.SignInTapEvent
import usecase.Result
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.navigation.buildNavOptions
import app.navigation.deeplink.DeepLinkRouter
import app.navigation9.fillPlaceholders
import app.navigation9.navigateToEvent
import app.providers2.EmailAuthAnalytics
import app.redux.ActionDispatcher
import androidx.navigation.NavOptions
import app.ui.effects.AgreementRequiredEffect
import app.ui.effects.ProgressEffect
import app.ui.errors.ErrorEffect
import app.errors.GenericErrorEffect
import app.ui.errors.ServerErrorEffect
import app.user.usecase.SetUserNameUseCase
import auth.events.AuthAction
import com.jalvivo.obvibex.common.utils.context.ExternalAppLaunchResult.NO_APP_AVAILABLE
import com.jalvivo.obvibex.common.utils.context.ExternalAppLaunchResult.SHOW_CHOOSER
import com.jalvivo.obvibex.common.utils.context.openMailApp
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.domainuser.models.FastLoginSource.EMAIL_SENT
import com.jalvivo.obvibex.domainuser.models.FastLoginSource.LOG_IN_WITH_EMAIL
import com.jalvivo.obvibex.domainuser.models.FastLoginSource.PASSWORD_RECOVERY
import com.jalvivo.obvibex.domainuser.models.FastLoginSource.WELCOME_BACK
import com.jalvivo.workoutme.R
import fastlogin.FastLoginEvent
import fastlogin.FastLoginState
import fastlogin.FastLoginView
import fastlogin.enteremail.ActionOpenFastLoginCheckInbox as OpenFastLoginCheckInboxAction
import java.net.UnknownHostException
import policy.feature.PolicyAction
import profilesync.LoadState
import profilesync.UserState

@Suppress("TooManyFunctions")
class FastLoginEmailMiddleware(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val coordinator: DeepLinkRouter,
    private val sendFastLoginEmailUseCase: SetUserNameUseCase,
    private val emailAuthAnalytics: EmailAuthAnalytics,
    private val timeProvider: TimeProvider
) : FastLoginView {

    /**
     * Only an InProgress state with a non-blank email goes on to send. Any other state, or a null,
     * empty or whitespace-only email such as "  ", logs the fail popup and emits
     * GenericErrorEffect. A valid state always sends with WELCOME_BACK as the source.
     */
    override suspend fun loadUserState(state: FastLoginState) = when {
        state !is FastLoginState.InProgress || state.email.isNullOrBlank() -> {
            emailAuthAnalytics.tracker.track(FailPopupViewEvent.failPopupView)
            uiEffectDispatcher.emitEffect(GenericErrorEffect)
        }
        else -> sendRecoveryEmail(state.email, WELCOME_BACK)
    }

    /**
     * The token is forwarded unchanged, even when it is null. The processed event is dispatched
     * after the login action, so it always follows the login request.
     */
    override suspend fun checkEmailExists(token: String?) {
        actionDispatcher.dispatch(AuthAction.FastLoginWithOneTimeToken(token))
        actionDispatcher.dispatch(FastLoginEvent.FastLoginTokenProcessed)
    }

    /**
     * The toggle is only reported to analytics as "on" or "off", and nothing here stores it.
     */
    override fun setAgreementAccepted(isAccepted: Boolean) {
        emailAuthAnalytics.tracker.track(
            event = LegalCheckboxTapEvent(screenName = "free_login", state = if (isAccepted) "on" else "off")
        )
    }

    override fun openPolicyScreen(userState: UserState, source: FastLoginSource) {
        emailAuthAnalytics.tracker.track(
            when (source) {
                WELCOME_BACK -> SignInTapEvent(screenName = "free_login")
                else -> SignInTapEvent(screenName = "fast_login")
            }
        )
        // The agreement counts as accepted only when the user properties are Loaded and the user's
        // flag is true. Any other load state, or a null user, gives false.
        val isAgreementAccepted = (userState.userPropertiesState as? LoadState.Loaded)
            ?.user
            ?.agreementAccepted == true

        when {
            // The false argument keeps loginFragment itself and pops only the destinations above
            // it.
            isAgreementAccepted -> with(coordinator.navigator) {
                navController.popBackStack(R.id.loginFragment, false)
            }
            else -> with(coordinator.navigator) {
                // When the agreement is not accepted, clearBackStack is called with null instead
                // of popping to the login screen.
                navController.clearBackStack(null)
            }
        }
    }

    /**
     * Only tracks the tap and does not navigate.
     */
    override fun navigateBack() {
        emailAuthAnalytics.tracker.track(DehashedEmailTapEvent.dehashedEmailTap)
    }

    /**
     * Only records the link-sent view for the matching flow.
     */
    override fun openEmailInbox(source: FastLoginSource) {
        when (source) {
            WELCOME_BACK -> emailAuthAnalytics.tracker.track(FreeLoginLinkSentViewEvent)
            else -> emailAuthAnalytics.tracker.track(FastLoginLinkSentViewEvent)
        }
    }

    override suspend fun loadPolicy(source: FastLoginSource, policyType: PolicyType) {
        val screenId = when (source) {
            WELCOME_BACK -> "free_login"
            else -> "fast_login"
        }

        // Policy types other than privacy policy and terms of use are tracked with an empty link
        // name, but the policy is still shown.
        val linkName = when (policyType) {
            PolicyType.PRIVACY_POLICY -> "privacy_policy"
            PolicyType.TERMS_OF_USE -> "terms_of_use"
            else -> ""
        }

        emailAuthAnalytics.tracker.track(
            PrivacyPolicyOpenEvent(
                policyType = linkName,
                screenName = screenId
            )
        )
        // The show action is dispatched after the analytics event, whatever the link name was.
        actionDispatcher.dispatch(PolicyAction.ShowPolicy(policyType))
    }

    /**
     * With WELCOME_BACK, no email is sent here. Instead the agreement is accepted or its absence
     * is reported. Every other source ignores isAgreementAccepted and sends at once.
     */
    override suspend fun sendFastLoginEmail(email: String, isAgreementAccepted: Boolean, source: FastLoginSource) {

        when (source) {
            WELCOME_BACK -> {
                // isDisabled is the inverse of acceptance, so an unaccepted agreement is reported
                // as "yes".
                emailAuthAnalytics.tracker.track(
                    FreeLoginContinueTapEvent(
                        email = email,
                        isDisabled = if (isAgreementAccepted) "no" else "yes"
                    )
                )
                when {
                    // The acceptance is stamped with the current epoch seconds from timeProvider.
                    isAgreementAccepted -> actionDispatcher.dispatch(
                        AgreementAction.Accept(
                            timeSeconds = timeProvider.getEpochSeconds()
                        )
                    )
                    else -> uiEffectDispatcher.emitEffect(AgreementRequiredEffect)
                }
            }

            else -> {
                emailAuthAnalytics.tracker.track(FastLoginContinueTapEvent.fastLoginContinueTap)
                sendRecoveryEmail(email, source)
            }
        }
    }

    /**
     * This is the shared send path for loadUserState and sendFastLoginEmail. It is also public, so
     * it can be called directly.
     */
    suspend fun sendRecoveryEmail(email: String, source: FastLoginSource) {
        // Progress is shown before the suspending use case call, so the screen stays busy while
        // the request runs.
        uiEffectDispatcher.emitEffect(ProgressEffect(isProgress = true))

        val result = sendFastLoginEmailUseCase.execute(email)
        // The progress is hidden before the result is handled
        uiEffectDispatcher.emitEffect(ProgressEffect(isProgress = false))

        // Both Result cases are covered, so every outcome either shows an error or navigates.
        when (result) {
            is Result.Failure -> {
                // The fail action, the analytics event and the error effect run in this order, and
                // only for a failure.
                actionDispatcher.dispatch(FastLoginEvent.ProcessFastLoginFail)
                emailAuthAnalytics.tracker.track(FailPopupViewEvent.failPopupView)
                // An UnknownHostException, such as an unresolved host while offline, maps to
                // ErrorEffect. Any other throwable maps to ServerErrorEffect.
                val errorEffect = when (result.throwable) {
                    is UnknownHostException -> ErrorEffect
                    else -> ServerErrorEffect
                }
                uiEffectDispatcher.emitEffect(errorEffect)
            }

            is Result.Success -> with(coordinator.navigator) {
                // The check-inbox destination receives the same source and email that were sent,
                // so later screens know which flow they belong to.
                navController.navigateToEvent(
                    event = OpenFastLoginCheckInboxAction(source = source, email = email),
                    navOptions = buildNavOptions(NavOptions.Builder()),
                )
            }
        }
    }

    override fun showWelcomeBackPopup(source: FastLoginSource, email: String?) {

        when (source) {
            // For WELCOME_BACK, only the popup tap is tracked before the shared navigation below.
            WELCOME_BACK -> emailAuthAnalytics.tracker.track(FreeLoginPopupTapEvent)
            else -> with(emailAuthAnalytics.tracker) {
                // This when has no else, so every source needs a branch. WELCOME_BACK therefore
                // appears with an empty id even though the outer when handles it first.
                val screenId = when (source) {
                    PASSWORD_RECOVERY -> "password_recovery"
                    EMAIL_SENT -> "email_sent"
                    LOG_IN_WITH_EMAIL -> "log_in_with_email"
                    WELCOME_BACK -> ""
                }
                track(FastLoginTapEvent(screenName = screenId))
            }
        }

        with(coordinator.navigator) {
            // setLaunchSingleTop avoids stacking a second copy of the destination. The
            // non-inclusive popUpTo clears everything above the enter-email fragment.
            val navOptions = buildNavOptions(
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.fastLoginEnterEmailFragment, false)
            )
            // The deep link is built by filling the string resource's placeholders with the
            // source's enum name and the email. A null email becomes an empty string.
            navController.navigateToDeepLink(
                deepLink = Uri.parse(
                    fillPlaceholders(
                        resources.getString(R.string.deep_link_email_fast_login),
                        source.name,
                        email.orEmpty()
                    )
                ),
                navOptions = navOptions,
            )
        }
    }

    /**
     * This always reports a failure. It runs the same steps as the failure branch of
     * sendRecoveryEmail, but the effect is fixed to ServerErrorEffect.
     */
    override suspend fun loadFastLoginToken() {
        actionDispatcher.dispatch(FastLoginEvent.ProcessFastLoginFail)
        emailAuthAnalytics.tracker.track(FailPopupViewEvent.failPopupView)
        uiEffectDispatcher.emitEffect(ServerErrorEffect)
    }

    /**
     * Only tracks the popup view event.
     */
    override fun hideWelcomeBackPopup() {
        emailAuthAnalytics.tracker.track(FreeLoginPopupViewEvent)
    }

    /**
     * Tracks the inbox tap first, then tries to open a mail app with a localized chooser title.
     */
    override fun openLoginWithPassword(source: FastLoginSource) {

        when (source) {
            WELCOME_BACK -> emailAuthAnalytics.tracker.track(FreeLoginInboxTapEvent)
            else -> emailAuthAnalytics.tracker.track(FastLoginInboxTapEvent.fastLoginInboxTap)
        }

        with(coordinator.navigator) {
            val result =
                context.openMailApp(chooserTitle = resources.getString(R.string.fast_login_select_email_app))
            // When no mail app is installed, a long toast tells the user instead of navigating
            // anywhere.
            if (result == NO_APP_AVAILABLE) {
                Toast.makeText(context, context.getString(R.string.rate_us_no_email_client), Toast.LENGTH_LONG).show()
            }

            // Only when a chooser is shown is the inbox popup view tracked. It uses
            // "free_login_link" for WELCOME_BACK and "fast_login_link" for every other source. Any
            // other launch result adds nothing further.
            if (result == SHOW_CHOOSER) {
                when (source) {
                    WELCOME_BACK -> emailAuthAnalytics.tracker.track(
                        InboxPopupViewEvent(screenName = "free_login_link")
                    )
                    else -> emailAuthAnalytics.tracker.track(
                        InboxPopupViewEvent(screenName = "fast_login_link")
                    )
                }
            }
        }
    }

    /**
     * Only records the screen view for the matching flow.
     */
    override fun openInboxSelector(source: FastLoginSource) {
        when (source) {
            WELCOME_BACK -> emailAuthAnalytics.tracker.track(FreeLoginScreenViewEvent)
            else -> emailAuthAnalytics.tracker.track(FastLoginScreenViewEvent)
        }
    }

    /**
     * Tracks the popup close, then navigates up one destination.
     */
    override fun showFastLoginError() {
        emailAuthAnalytics.tracker.track(FreeLoginPopupCloseEvent)
        coordinator.navigator.navController.navigateUp()
    }
}
