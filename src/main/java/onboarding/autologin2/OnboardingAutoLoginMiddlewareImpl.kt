/*
 * Drives auto-login during onboarding from install and remarketing config, turning it into
 * dispatched actions. Each method reads the states it is given, returns early when a precondition
 * fails, and otherwise reports analytics and dispatches auth, login, device-setup or onboarding
 * actions through the shared dispatcher. handleLoginState ends by dispatching a TryAutoFill action
 * that carries the forced sign-in value. handleAutoFill resolves a hash to an email and, in the
 * Welcome phase, prefills it or starts the welcome-back flow. The class holds no state of its own,
 * and besides analytics it changes only the prefs session.
 */
package onboarding.autologin2

import analytics.bracelet.BraceletAction
import app.analytics.events5.BandQrCodeScanEvent
import app.analytics8.AnalyticsTracker
import app.analytics8.setUserProperty as log
import app.analytics8.updateAmplitudeParams
import app.onboarding.OnboardingState
import app.dalnolor.prefs.DalnoLorPrefs
import app.scale.action.ScaleDataAction
import app.user.usecase.GetEmailPropertiesByHashUseCase
import app.validation.PatternClassifier
import app.validation.ValidationResult
import auth.events.AuthAction
import auth.events.PrefillEmailNewWelcomeScreen
import auth.events.StartWelcomeBackFlow
import auth.login.LoginAction
import buildinfo.BuildInfoState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import email.EmailNormalizer
import logging.Logger
import onboarding.autologin.InstallConfigDeepLinkParams
import onboarding.autologin.OnboardingAction
import onboarding.autologin.OnboardingAutoLoginMiddleware
import onboarding.autologin.InstallConfigState as OnboardingAutoLoginState
import profilesync.LoadState
import profilesync.isB2bState as isB2b
import app.redux.ActionDispatcher
import user.EmailProperties
import user.request.EmailByHashRequest

public class OnboardingAutoLoginMiddlewareImpl(
    private val getEmailByHashUseCase: GetEmailPropertiesByHashUseCase,
    private val analytics: AnalyticsTracker,
    private val preference: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
) : OnboardingAutoLoginMiddleware {

    override suspend fun loginWithToken(token: String) {
        actionDispatcher.dispatch(AuthAction.LoginWithOneTimeToken(token))
    }

    override suspend fun loginWithDeepLink(params: InstallConfigDeepLinkParams, loadState: LoadState) {
        // Skips token login when the profile is loaded and already authorized; any other load
        // state, including one still loading, falls through.
        if (loadState is LoadState.Loaded && loadState.user.isAuthorized) return

        val ott = params.ott
        // Records whether the link carried a usable token as the text "true" or "false", or as
        // "null" when ott is absent, before deciding whether to start the flow.
        log("smooth_sign_in", listOf(ott?.isNotBlank().toString()), analytics)
        if (!ott.isNullOrBlank())
            actionDispatcher.dispatch(LoginAction.StartOttFlow(ott))
    }

    // Reports the remarketing config, then starts the wearable QR setup and the auto-fill
    override suspend fun handleLoginState(
        onboardingState: OnboardingState,
        middlewareState: OnboardingAutoLoginState,
        loadState: LoadState,
    ) {
        // Nothing is reported or dispatched until the install config has loaded.
        if (middlewareState !is OnboardingAutoLoginState.LoadedState) return
        val config = middlewareState.remarketingConfig

        // Each value is a one-element list; a null forcedSignIn becomes "null", an empty one
        // "false" and anything else "true".
        analytics.updateAmplitudeParams(
            mapOf(
                "media_source" to listOf(config.mediaSource),
                "forced_to_sign_in" to listOf(config.forcedSignIn?.isNotEmpty().toString()),
                "smooth_sign_in" to listOf(config.smoothSignIn?.isNotEmpty().toString()),
            )
        )
        analytics.updateOneSignalTags(
            mapOf(
                "appsflyer_campaign" to config.campaign,
            )
        )
        // contains with false matches case-sensitively; this property is set whether or not
        // onboarding is in progress.
        if (config.loginFlow.contains("web_login_welcome", false)) {
            log("is_welcome_back_user", listOf("yes"), analytics)
        }
        // The reporting above runs for every loaded config, while device setup and auto-fill below
        // need onboarding to be in progress.
        if (onboardingState !is OnboardingState.InProgress) return

        // A loaded B2b profile stops here, so neither QR setup nor auto-fill is dispatched.
        if ((loadState is LoadState.Loaded) && (loadState.isB2b())) return

        // Uses the same two template and login-flow pairings that choose the QR action below; for
        // example, a template containing "scale1" with a loginFlow containing "scale_qr" gives
        // true.
        val isWearableDevice = (config.template.contains("v101", false) &&
                config.loginFlow.contains("bracelet_login_qr", false)) ||
                (config.template.contains("scale1", false) && config.loginFlow.contains("scale_qr", false))

        if (isWearableDevice) {
            // A user who is not registered gets a "no" scan event and a cleared session before the
            // QR setup is dispatched.
            if (!preference.isRegistered) {
                analytics.track(BandQrCodeScanEvent("no", "unknown"), null)
                preference.clearSession()
            }
        }

        Logger.e("remarketingConfigLoaded config.isWearableDevice is $isWearableDevice")

        with(config) {
            // Each condition dispatches from inside also while it is evaluated, and when stops at
            // the first true branch, so at most one QR action goes out and the bracelet pairing
            // wins if both match.
            when {
                (template.contains("v101", false) && loginFlow.contains("bracelet_login_qr", false))
                    .also { if (it) actionDispatcher.dispatch(BraceletAction.SetupMode.SetQrCode) } -> Unit

                (template.contains("scale1", false) && loginFlow.contains("scale_qr", false))
                    .also { if (it) actionDispatcher.dispatch(ScaleDataAction.SetScaleAction.SetQrCode(false)) } -> Unit
            }
        }

        // Placed after QR setup, so an authorized user still gets device setup but no auto-fill.
        if (loadState is LoadState.Loaded && loadState.user.isAuthorized) return
        actionDispatcher.dispatch(OnboardingAction.TryAutoFill(config.forcedSignIn))
    }

    // Resolves an email from the hash and prefills it or starts the welcome-back flow on the Welcome screen
    override suspend fun handleAutoFill(
        onboardingState: OnboardingState,
        middlewareState: OnboardingAutoLoginState,
        buildInfo: BuildInfoState,
        hash: String?,
    ) {
        if (middlewareState !is OnboardingAutoLoginState.LoadedState) return
        if (onboardingState !is OnboardingState.InProgress) return
        // A null or empty hash leaves nothing to resolve.
        if (hash.isNullOrEmpty()) return

        // A null result from normalizing becomes an empty string and is then classified like any
        // other value.
        val normalizedHash: String = EmailNormalizer.normalize(hash).orEmpty()

        // A hash that already passes the strict classifier is used as the email without a backend
        // lookup; the method returns here even outside the Welcome phase, so no lookup follows.
        if (PatternClassifier.classifyStrict(normalizedHash) == ValidationResult.Valid) {
            Logger.e("Remarketing email $normalizedHash")
            // Only the Welcome phase acts, and the login flow picks welcome-back over a plain
            // prefill.
            if (onboardingState.phase == OnboardingPhase.Welcome) {
                if (middlewareState.remarketingConfig.loginFlow.contains("web_login_welcome", false)) {
                    actionDispatcher.dispatch(StartWelcomeBackFlow(normalizedHash))
                } else {
                    actionDispatcher.dispatch(PrefillEmailNewWelcomeScreen(normalizedHash))
                }
            }
            return
        }

        // Debug builds take the hash as is instead of asking the backend
        val emailProperties: EmailProperties? = if (buildInfo.isDebugFlagEnabled) {
            // Wrapping the raw hash lets both branches share the getOrNull step below.
            Result.success(EmailProperties(hash))
        } else {
            // The lookup sends the original hash, not the normalized one.
            getEmailByHashUseCase(EmailByHashRequest(hash))
        }.getOrNull()
        // A failed lookup gives null properties and therefore an empty email string.
        val email: String = emailProperties?.email.orEmpty()
        // Applies the same Welcome-phase rule as the direct path above, this time to the resolved
        // email.
        if (PatternClassifier.classifyStrict(email) == ValidationResult.Valid) {
            Logger.e("Remarketing email $email")
            if (onboardingState.phase == OnboardingPhase.Welcome) {
                if (middlewareState.remarketingConfig.loginFlow.contains("web_login_welcome", false)) {
                    actionDispatcher.dispatch(StartWelcomeBackFlow(email))
                } else {
                    actionDispatcher.dispatch(PrefillEmailNewWelcomeScreen(email))
                }
            }
        }
    }

}
