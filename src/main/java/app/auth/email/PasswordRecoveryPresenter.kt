/*
 * Runs the email password-recovery flow as an AuthNavigator: it sends the reset request, moves
 * between recovery screens by deep link, and reports analytics for the screen the user came from.
 * performSync dispatches a loading status, tracks a tap or resend event, awaits
 * RecoverPasswordUseCase, then tracks success or failure and dispatches the matching
 * UpdateRecoveryRequestStatus. onAuthSuccess and onAuthError build a URI from a string resource
 * plus the email through NavigationUtils.formatDeepLink and navigate with the controller held by
 * coordinator.navigator. onAuthSuccess, performSync and onAuthCancelled each pick an analytics
 * event per AuthSource, and ONBOARDING_FAST_LOGIN and ONBOARDING_FREE_LOGIN track nothing.
 */
package app.auth.email

import android.net.Uri
import androidx.navigation.NavOptions
import app.providers2.EmailAuthAnalytics
import app.auth.errors.ErrorTypeMapper
import app.navigation9.NavigationUtils
import app.navigation9.navigate
import analytics.referral.PasswordRecoveryNextTapEvent as ReferralPasswordRecoveryNextTapEvent
import analytics.referral.PasswordRecoveryScreenViewEvent as ReferralPasswordRecoveryScreenViewEvent
import analytics.referral.PasswordRecoverySentFailEvent as ReferralPasswordRecoverySentFailEvent
import analytics.referral.PasswordRecoverySentSuccessEvent as ReferralPasswordRecoverySentSuccessEvent
import analytics.referral.ResendPasswordEvent as ReferralResendPasswordEvent
import analytics.referral.ResetPasswordTapEvent as ReferralResetPasswordTapEvent
import app.navigation.deeplink.DeepLinkRouter
import app.triggers.DeepLinkLauncher
import usecase.Result
import app.user.usecase.RecoverPasswordUseCase
import auth.effects.AuthNavigator
import auth.events.OpenRecoveryEmailSent
import auth.events.RegistrationStatus
import auth.events.UpdateRecoveryRequestStatus
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.workoutme.R
import user.request.RecoverPasswordRequest

/**
 * Holds only injected collaborators and no mutable state of its own; the navigator and its context
 * are read from coordinator on each call, so whatever navigator the router exposes at that moment
 * is used.
 */
internal class PasswordRecoveryPresenter(
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: DeepLinkRouter,
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val errorTypeMapper: ErrorTypeMapper,
    private val analytics: EmailAuthAnalytics,
) : AuthNavigator {

    override fun onAuthSuccess(source: AuthSource, email: String?) {
        val navigator = coordinator.navigator
        val navController = navigator.navController
        val deepLink = navigator.context.getString(R.string.deep_link_email_recovery)
        val uri = Uri.parse(NavigationUtils.formatDeepLink(deepLink, email ?: ""))
        val builder = NavOptions.Builder()
        // The inclusive flag pops recoveryPasswordFragment itself as well as anything above it, so
        // Back from the destination does not return to the recovery form.
        builder.setPopUpTo(R.id.recoveryPasswordFragment, true)
        navController.navigate(
            uri,
            if (!email.isNullOrEmpty()) NavigationUtils.optionsWithArgument(builder) else NavigationUtils.optionsWithoutArgument(builder)
        )
        // Each AuthSource is listed explicitly with no else branch, so adding a source means
        // adding a branch here and in the matching when blocks below.
        when(source) {
            // The same onboarding event class is reused by the two branches below, which differ
            // only in the first argument ("privacy_choices" or "welcome_screen").
            AuthSource.ONBOARDING -> analytics.tracker.track(app.analytics.onboarding.ResetPasswordTapEvent("log_in_with_email", "no"), null)
            AuthSource.PROFILE -> analytics.tracker.track(app.analytics.profile.ResetPasswordTapEvent, null)
            AuthSource.ME_SCALE, AuthSource.ME_BAND -> analytics.tracker.track(app.analytics.events5.ResetPasswordTapEvent, null)
            AuthSource.REFERRAL_PROGRAM -> analytics.tracker.track(ReferralResetPasswordTapEvent.instance, null)
            AuthSource.AUTO_LOGIN, AuthSource.MY_PRIVACY_CHOICES -> analytics.tracker.track(app.analytics.onboarding.ResetPasswordTapEvent("privacy_choices", "no"), null)
            AuthSource.WELCOME, AuthSource.WELCOME_FORCED_LOGIN, AuthSource.WELCOME_OTT_LOGIN -> analytics.tracker.track(app.analytics.onboarding.ResetPasswordTapEvent("welcome_screen", "no"), null)
            AuthSource.ONBOARDING_FAST_LOGIN -> Unit
            AuthSource.ONBOARDING_FREE_LOGIN -> Unit
        }
    }

    /**
     * Opens the email-sent screen for the given email through DeepLinkLauncher, with no
     * NavOptions, so the back stack is left as it is, and with no analytics.
     */
    override fun onAuthError(email: String) {
        val navigator = coordinator.navigator
        val navController = navigator.navController
        val deepLink = navigator.context.getString(R.string.deep_link_email_recovery_email_sent)
        DeepLinkLauncher.launch(navController, Uri.parse(NavigationUtils.formatDeepLink(deepLink, email)))
    }

    /**
     * The loading status is dispatched before the suspending request so observers see the loading
     * state for the whole call; the outcome arrives only through dispatched actions, since nothing
     * is returned.
     */
    override suspend fun performSync(email: String, isResend: Boolean, source: AuthSource) {
        actionDispatcher.dispatch(UpdateRecoveryRequestStatus(RegistrationStatus.RegistrationLoading))
        // isResend chooses between the resend event and the first-send next-tap event for every
        // source that tracks.
        when(source) {
            AuthSource.ONBOARDING -> {
                if (isResend) {
                    analytics.tracker.track(app.analytics.onboarding.ResendPasswordEvent, null)
                } else {
                    analytics.tracker.track(app.analytics.onboarding.PasswordRecoveryNextTapEvent, null)
                }
            }
            AuthSource.PROFILE -> {
                if (isResend) {
                    analytics.tracker.track(app.analytics.profile.ResendPasswordSentEvent, null)
                } else {
                    // PROFILE and ME_SCALE/ME_BAND reach their next-tap event through a member
                    // (screenView, event) rather than the object itself.
                    analytics.tracker.track(app.analytics.profile.PasswordRecoveryNextTapEvent.screenView, null)
                }
            }
            AuthSource.ME_SCALE, AuthSource.ME_BAND -> {
                if (isResend) {
                    analytics.tracker.track(app.analytics.events5.ResendPasswordEvent, null)
                } else {
                    analytics.tracker.track(app.analytics.events5.PasswordRecoveryNextTapEvent.event, null)
                }
            }
            AuthSource.REFERRAL_PROGRAM -> {
                if (isResend) {
                    analytics.tracker.track(ReferralResendPasswordEvent.instance, null)
                } else {
                    analytics.tracker.track(ReferralPasswordRecoveryNextTapEvent.instance, null)
                }
            }
            // These sources, and the WELCOME group below, report the same onboarding events as
            // ONBOARDING.
            AuthSource.AUTO_LOGIN, AuthSource.MY_PRIVACY_CHOICES -> {
                if (isResend) {
                    analytics.tracker.track(app.analytics.onboarding.ResendPasswordEvent, null)
                } else {
                    analytics.tracker.track(app.analytics.onboarding.PasswordRecoveryNextTapEvent, null)
                }
            }
            AuthSource.WELCOME, AuthSource.WELCOME_FORCED_LOGIN, AuthSource.WELCOME_OTT_LOGIN -> {
                if (isResend) {
                    analytics.tracker.track(app.analytics.onboarding.ResendPasswordEvent, null)
                } else {
                    analytics.tracker.track(app.analytics.onboarding.PasswordRecoveryNextTapEvent, null)
                }
            }
            AuthSource.ONBOARDING_FAST_LOGIN -> Unit
            AuthSource.ONBOARDING_FREE_LOGIN -> Unit
        }
        // Suspends until the use case returns; Result.Success and Result.Failure are the two
        // outcomes handled.
        when (val result = recoverPasswordUseCase.execute(RecoverPasswordRequest(email))) {
            is Result.Success -> {
                // The screen name sent with the event follows isResend: true gives "email_sent",
                // false gives "password_recovery".
                val currentScreen = if (isResend) "email_sent" else "password_recovery"
                when(source) {
                    AuthSource.ONBOARDING -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoverySentSuccessEvent(currentScreen), null)
                    AuthSource.PROFILE -> analytics.tracker.track(app.analytics.profile.PasswordRecoverySentSuccessEvent(currentScreen), null)
                    AuthSource.ME_SCALE, AuthSource.ME_BAND -> analytics.tracker.track(app.analytics.events5.PasswordRecoverySentSuccessEvent(currentScreen), null)
                    AuthSource.REFERRAL_PROGRAM -> analytics.tracker.track(ReferralPasswordRecoverySentSuccessEvent(currentScreen), null)
                    AuthSource.AUTO_LOGIN, AuthSource.MY_PRIVACY_CHOICES -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoverySentSuccessEvent(currentScreen), null)
                    AuthSource.WELCOME, AuthSource.WELCOME_FORCED_LOGIN, AuthSource.WELCOME_OTT_LOGIN -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoverySentSuccessEvent(currentScreen), null)
                    AuthSource.ONBOARDING_FAST_LOGIN -> Unit
                    AuthSource.ONBOARDING_FREE_LOGIN -> Unit
                }
                // Success is dispatched after its analytics event, and flow then continues to the
                // navigation check below.
                actionDispatcher.dispatch(UpdateRecoveryRequestStatus(RegistrationStatus.RegistrationSuccess))
            }
            is Result.Failure -> {
                // Same screen-name rule as on success, so a failed resend is reported against
                // "email_sent".
                val currentScreen = if (isResend) "email_sent" else "password_recovery"
                when(source) {
                    AuthSource.ONBOARDING -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoverySentFailEvent(currentScreen), null)
                    AuthSource.PROFILE -> analytics.tracker.track(app.analytics.profile.PasswordRecoverySentFailEvent(currentScreen), null)
                    AuthSource.ME_SCALE, AuthSource.ME_BAND -> analytics.tracker.track(app.analytics.events5.PasswordRecoverySentFailEvent(currentScreen), null)
                    AuthSource.REFERRAL_PROGRAM -> analytics.tracker.track(ReferralPasswordRecoverySentFailEvent(currentScreen), null)
                    AuthSource.AUTO_LOGIN, AuthSource.MY_PRIVACY_CHOICES -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoverySentFailEvent(currentScreen), null)
                    AuthSource.WELCOME, AuthSource.WELCOME_FORCED_LOGIN, AuthSource.WELCOME_OTT_LOGIN -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoverySentFailEvent(currentScreen), null)
                    AuthSource.ONBOARDING_FAST_LOGIN -> Unit
                    AuthSource.ONBOARDING_FREE_LOGIN -> Unit
                }
                // The throwable is turned into an error type by errorTypeMapper, and that type is
                // what the RegistrationError status carries to the UI.
                actionDispatcher.dispatch(
                    action = UpdateRecoveryRequestStatus(
                        RegistrationStatus.RegistrationError(
                            type = errorTypeMapper.map(result.throwable)
                        )
                    )
                )
                // Returning here means a failed request never dispatches OpenRecoveryEmailSent.
                return
            }
        }
        // Only a first send opens the email-sent screen; a resend, which is reported as coming
        // from "email_sent", dispatches nothing more after RegistrationSuccess.
        if (isResend.not()) {
            actionDispatcher.dispatch(OpenRecoveryEmailSent(email))
        }
    }

    /**
     * Only records the password-recovery screen-view event for the source; it neither navigates
     * nor dispatches any action.
     */
    override fun onAuthCancelled(source: AuthSource) {
        when(source) {
            AuthSource.ONBOARDING -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoveryScreenViewEvent, null)
            // PROFILE and ME_SCALE/ME_BAND again reach their event through a member, while the
            // onboarding-based sources share one event object.
            AuthSource.PROFILE -> analytics.tracker.track(app.analytics.profile.PasswordRecoveryScreenViewEvent.screenView, null)
            AuthSource.ME_SCALE, AuthSource.ME_BAND -> analytics.tracker.track(app.analytics.events5.PasswordRecoveryScreenViewEvent.event, null)
            AuthSource.REFERRAL_PROGRAM -> analytics.tracker.track(ReferralPasswordRecoveryScreenViewEvent.instance, null)
            AuthSource.AUTO_LOGIN, AuthSource.MY_PRIVACY_CHOICES -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoveryScreenViewEvent, null)
            AuthSource.WELCOME, AuthSource.WELCOME_FORCED_LOGIN, AuthSource.WELCOME_OTT_LOGIN -> analytics.tracker.track(app.analytics.onboarding.PasswordRecoveryScreenViewEvent, null)
            AuthSource.ONBOARDING_FAST_LOGIN -> Unit
            AuthSource.ONBOARDING_FREE_LOGIN -> Unit
        }
    }
}
