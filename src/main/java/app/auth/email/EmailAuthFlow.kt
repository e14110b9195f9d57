/*
 * Implements AuthMiddleware for the email sign-in path. It moves the user between auth screens
 * through the DeepLinkRouter's navigator, runs the email, registration and one-time-token use
 * cases, and reports each step to analytics. The use-case paths share one shape. On Success, the
 * returned user is dispatched as UserAction.UserUpdated, its id goes to setUserId2, success is
 * logged, and status actions follow. On Failure, the error message is logged and turned into
 * status actions or UI effects. Many methods only choose an analytics event from the AuthSource.
 * The class keeps no mutable state of its own: everything arrives as parameters or lives behind
 * the ActionDispatcher.
 */
package app.auth.email

import app.analytics8.AnalyticsTracker
import android.net.Uri
import androidx.navigation.NavOptions
import appdata.ClearAppDataDelegate
import auth.events.LoginState as AuthState
import auth.events.EmailAuthFinished
import auth.events.LoginStatusError
import auth.events.LoginStatusSuccess
import auth.events.AuthAction as OneTimeTokenAction
import auth.events.RefreshPersonalizedDataOnAuth
import auth.events.RegistrationStatusError
import auth.events.RegistrationStatusSuccess
import app.providers2.EmailAuthAnalytics
import app.auth.errors.ErrorTypeMapper
import autherrors.UiEffectMapper
import auth.effects.AuthMiddleware
import app.navigation.deeplink.DeepLinkRouter
import authnavigation.DeepLinkRouterAction
import user.request.EmailAuthRequest
import user.request.OneTimeTokenRequest
import app.user.usecase.GetUserPreferencesUseCase
import app.user.usecase.OneTimeTokenLoginUseCase
import app.user.usecase.SetUserPreferencesUseCase
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseGroup
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import com.jalvivo.obvibex.reduxcore.calories.CaloriesAction
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R
import app.consents.selectPendingConsent
import deviceanalytics.DeviceEmailActionEvent
import deviceanalytics.DeviceEmailScreenCloseEvent
import deviceanalytics.DeviceEmailScreenViewEvent
import deviceanalytics.DeviceLogInTapEvent
import deviceanalytics.DeviceSignUpTapEvent
import app.analytics.events.LogInWithEmailScreenViewEmptyEvent
import app.analytics.events.SignUpWithEmailScreenViewEmptyEvent
import app.error.ErrorEffect
import app.home.middleware.HomeAction as FastLoginAction
import app.home.middleware.HomeAction
import java.net.UnknownHostException
import analytics.events2.AppEvent
import analytics.events2.EventSink
import auth.login.LoginAction
import navigation.buildDeepLink
import navigation.verticalSlideInAnimation
import navigation.verticalSlideUpAnimation
import kotlinx.coroutines.coroutineScope
import notifications.NotificationsAction
import di.components2.SwitchNotificationsAction
import app.onboarding.OnboardingState
import app.analytics.onboarding.AuthorizationLoaderViewEvent
import onboardinganalytics.AutoLoginEmailScreenViewEvent
import app.analytics.onboarding.ForcedLoginCredentialsPastedEvent
import onboardinganalytics.OnboardingEmailScreenCloseEvent
import onboardinganalytics.OnboardingEmailScreenViewEvent
import onboardinganalytics.OnboardingEmailSentEvent
import onboardinganalytics.OnboardingLogInTapEvent
import onboardinganalytics.OnboardingSignUpTapEvent
import permissions.PermissionState
import permissions.isPostNotificationsGranted
import profileanalytics.ProfileEmailActionEvent
import profileanalytics.ProfileEmailScreenCloseEvent
import profileanalytics.ProfileEmailScreenViewEvent
import profileanalytics.ProfileLogInTapEvent
import profileanalytics.ProfileSignUpTapEvent
import progress.ProgressAction
import app.redux.ActionDispatcher
import referralanalytics.ReferralEmailActionEvent
import referralanalytics.ReferralEmailScreenCloseEvent
import referralanalytics.ReferralEmailScreenViewEvent
import referralanalytics.ReferralLogInTapEvent
import referralanalytics.ReferralSignUpTapEvent
import usecase.Result
import app.domain.model.TimeProvider
import app.factories3.IconSnackbar
import app.factories3.UiEffectDispatcher
import app.upsell.UpsellEligibility
import profilesync.UserState
import profilesync.UserAction
import user.UserPropertiesAction
import profilesync.LoadState as UserPropertiesState
import user.UserAccount
import user.isActiveBusinessAccount
import app.purchase.filters.WebTagFilterProvider
import app.di.factory4.PridaTroAction
import app.di.factory4.PridaTroState

/**
 * Email authentication flow: navigation, analytics, login, registration and related effects.
 */
internal class EmailAuthFlow(
    private val actionDispatcher: ActionDispatcher,
    private val coordinator: DeepLinkRouter,
    private val emailLoginUseCase: SetUserPreferencesUseCase,
    private val oneTimeTokenLoginUseCase: OneTimeTokenLoginUseCase,
    private val webTagFilterProvider: WebTagFilterProvider,
    private val emailRegistrationUseCase: GetUserPreferencesUseCase,
    private val errorTypeMapper: ErrorTypeMapper,
    private val uiEffectMapper: UiEffectMapper,
    private val authAnalytics: EmailAuthAnalytics,
    private val analytics: AnalyticsTracker,
    private val clearAppDataDelegate: ClearAppDataDelegate,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val logger: EventSink,
    private val timeProvider: TimeProvider,
) : AuthMiddleware {

    /**
     * Opens the email login screen. It builds the deep link from the deep_link_email_login string
     * through buildDeepLink with a null second argument, and chooses the transition animation from
     * the source.
     */
    override suspend fun startSignIn(source: AuthSource) {
        with(coordinator.navigator) {
            val deepLink = Uri.parse(buildDeepLink(context.getString(R.string.deep_link_email_login), null))
            val builder = NavOptions.Builder()
            // Pops the back stack up to and including auth_graph, so the auth graph is not left
            // under the new screen.
            builder.setPopUpTo(R.id.auth_graph, true)
            navController.navigateToDeepLink(
                deepLink,
                when (source) {
                    // Onboarding, welcome, auto-login, fast-login and free-login entries slide in.
                    AuthSource.AUTO_LOGIN,
                    AuthSource.ONBOARDING,
                    AuthSource.WELCOME,
                    AuthSource.WELCOME_OTT_LOGIN,
                    AuthSource.ONBOARDING_FAST_LOGIN,
                    AuthSource.ONBOARDING_FREE_LOGIN,
                    AuthSource.WELCOME_FORCED_LOGIN,
                        -> verticalSlideInAnimation(builder)

                    // Entries reached from inside the app (profile, devices, privacy choices,
                    // referral) slide up instead.
                    AuthSource.PROFILE,
                    AuthSource.ME_BAND,
                    AuthSource.ME_SCALE,
                    AuthSource.MY_PRIVACY_CHOICES,
                    AuthSource.REFERRAL_PROGRAM,
                        -> verticalSlideUpAnimation(builder)
                },
            )
        }
        // Only AUTO_LOGIN reports the pasted-credentials event. It is tracked after navigation has
        // been requested.
        if (source == AuthSource.AUTO_LOGIN) {
            authAnalytics.analytics.track(ForcedLoginCredentialsPastedEvent("log_in_with_email"), null)
        }
    }

    /**
     * Returns to the previous destination. It has no analytics and no dispatch.
     */
    override suspend fun cancelSignIn() {
        with(coordinator.navigator) {
            navController.navigateUp()
        }
    }

    /**
     * Post-login step. It writes subscription topics and the web upsell band flag to analytics,
     * resyncs the web tag, and then hands every flag to navigateAfterAuth. It finishes by
     * resetting login state and signalling EmailAuthFinished.
     */
    override suspend fun loginWithConsents(
        transientState: UserState,
        analyticsState: ConsentsState,
        mainExperimentGroup: PridaTroState.Resolved,
        authSource: AuthSource,
        purchaseState: PurchaseState,
        pendingNotifications: Boolean,
        shouldShowLazyConsentsDialog: Boolean,
        showUpgradeToPremium: Boolean,
        isReturningUser: Boolean,
    ) {
        // Only subscriptions feed the topic properties; other purchase item types are ignored. Ids
        // are joined with commas in the order getPurchaseItems returns them.
        val subscriptions = purchaseState.getPurchaseItems().filterIsInstance<PurchaseItem.Subscription>()
        // Product ids of MAIN-group subscriptions. For example, ids "m1" and "m2" give "m1,m2",
        // and no MAIN subscription gives "none".
        val mainTopic = subscriptions
            .filter { it.details.group == PurchaseGroup.MAIN }
            .map { it.details.productId }
            .joinToString(",")
            .ifEmpty { "none" }

        // Same derivation for ADDITIONAL-group subscriptions, which feed the upsell topic.
        val additionalTopic = subscriptions
            .filter { it.details.group == PurchaseGroup.ADDITIONAL }
            .map { it.details.productId }
            .joinToString(",")
            .ifEmpty { "none" }

        // Blanks the topic when any entry of authAnalytics.topics appears inside it, ignoring
        // case. For example, a topic entry "year" makes "M1_YEARLY" become "". Otherwise the
        // joined ids or "none" are kept.
        val clearedMainFlowTopic = if (authAnalytics.topics.any { mainTopic.contains(other = it, ignoreCase = true) }) {
            ""
        } else {
            mainTopic
        }
        // Same blanking rule applied to the additional topic.
        val clearedAdditionalFlowTopic = if (authAnalytics.topics.any { additionalTopic.contains(other = it, ignoreCase = true) }) {
            ""
        } else {
            additionalTopic
        }
        // main_flow_topic is written twice, once as a single property and once as a one-element
        // list. upsell_flow_topic is written only in list form.
        authAnalytics.analytics.run {
            setUserProperty("main_flow_topic", clearedMainFlowTopic)
            setUserProperties(mapOf("main_flow_topic" to listOf(clearedMainFlowTopic)))
            setUserProperties(mapOf("upsell_flow_topic" to listOf(clearedAdditionalFlowTopic)))
        }

        // Only a Loaded experiment group carries profile tags. Any other Resolved state yields an
        // empty tag list for the upsell check.
        val accessTags = if (mainExperimentGroup is PridaTroState.Resolved.Loaded) {
            mainExperimentGroup.accessMap.profileTags.map { it.tag }
        } else {
            emptyList()
        }
        // Whether the tag list holds the web upsell tag. This raw value feeds the super property.
        val webUpsellBandTag = webTagFilterProvider.hasUpsellTag(accessTags)
        // The band is never shown when login came from ME_BAND. For example, tag true with ME_BAND
        // gives false here, while the super property below still reports "1".
        val shouldShowWebUpsellBand = webUpsellBandTag && (authSource != AuthSource.ME_BAND)
        // Computed from the purchases and the experiment group only. It does not depend on the
        // auth source.
        val isEligibleForMonetization = UpsellEligibility.isEligible(purchaseState, mainExperimentGroup)
        authAnalytics.analytics.setSuperProperties(
            mapOf("web_upsell_band" to (if (webUpsellBandTag) "1" else "0")),
        )
        // Asks the store to resync the web tag after every login that passes through here.
        actionDispatcher.dispatch(PridaTroAction.SyncLeopardChallengeWebTag)

        // Precondition: the user properties must already be Loaded. Any other state throws
        // ClassCastException before navigation happens.
        val user = (transientState.userPropertiesState as UserPropertiesState.Loaded).user
        // The pending consent is chosen from the consents, experiment and user states. The other
        // arguments are passed through unchanged or derived above.
        coordinator.navigateAfterAuth(
            user.isOnboardingPassed,
            authSource,
            isEligibleForMonetization,
            purchaseState,
            selectPendingConsent(analyticsState, mainExperimentGroup, transientState),
            shouldShowWebUpsellBand,
            pendingNotifications,
            shouldShowLazyConsentsDialog,
            showUpgradeToPremium,
            isReturningUser,
        )
        // Runs only after navigation has been requested: the login state is reset, and then
        // EmailAuthFinished is dispatched.
        actionDispatcher.dispatch(LoginAction.ResetState)
        actionDispatcher.dispatch(EmailAuthFinished)
    }

    /**
     * Only tracks the empty login-with-email screen view event. No session data is touched here.
     */
    override fun clearSession() {
        authAnalytics.analytics.track(LogInWithEmailScreenViewEmptyEvent, null)
    }

    /**
     * Tracks a screen-view event that matches the auth source. Onboarding, welcome and auto-login
     * variants share onboarding or auto-login events.
     */
    override fun setAuthSource(authSource: AuthSource) {
        authAnalytics.analytics.track(
            when (authSource) {
                AuthSource.ONBOARDING -> OnboardingEmailScreenViewEvent
                // MY_PRIVACY_CHOICES is counted as a profile view.
                AuthSource.PROFILE,
                AuthSource.MY_PRIVACY_CHOICES,
                -> ProfileEmailScreenViewEvent

                // Both device sources share one device event.
                AuthSource.ME_SCALE,
                AuthSource.ME_BAND,
                -> DeviceEmailScreenViewEvent

                AuthSource.REFERRAL_PROGRAM -> ReferralEmailScreenViewEvent
                AuthSource.AUTO_LOGIN -> AutoLoginEmailScreenViewEvent
                AuthSource.WELCOME,
                AuthSource.WELCOME_FORCED_LOGIN,
                AuthSource.WELCOME_OTT_LOGIN,
                -> OnboardingEmailScreenViewEvent

                // The return inside the argument leaves the whole method, so fast and free login
                // track nothing.
                AuthSource.ONBOARDING_FAST_LOGIN,
                AuthSource.ONBOARDING_FREE_LOGIN,
                -> return
            },
            null,
        )
    }

    /**
     * Tracks a screen-close event chosen per source, with one branch for each constant.
     */
    override fun trackAuthEvent(authSource: AuthSource) {
        with(authAnalytics.analytics) {
            track(
                when (authSource) {
                    AuthSource.ONBOARDING -> OnboardingEmailScreenCloseEvent
                    // Only PROFILE maps to the profile close event. MY_PRIVACY_CHOICES, below,
                    // maps to the onboarding one.
                    AuthSource.PROFILE -> ProfileEmailScreenCloseEvent
                    // ME_SCALE and ME_BAND both report the device close event.
                    AuthSource.ME_SCALE -> DeviceEmailScreenCloseEvent
                    AuthSource.ME_BAND -> DeviceEmailScreenCloseEvent
                    AuthSource.REFERRAL_PROGRAM -> ReferralEmailScreenCloseEvent
                    // AUTO_LOGIN, MY_PRIVACY_CHOICES and the three WELCOME sources all report the
                    // onboarding close event.
                    AuthSource.AUTO_LOGIN -> OnboardingEmailScreenCloseEvent
                    AuthSource.MY_PRIVACY_CHOICES -> OnboardingEmailScreenCloseEvent
                    AuthSource.WELCOME -> OnboardingEmailScreenCloseEvent
                    AuthSource.WELCOME_FORCED_LOGIN -> OnboardingEmailScreenCloseEvent
                    AuthSource.WELCOME_OTT_LOGIN -> OnboardingEmailScreenCloseEvent
                    // Returning here skips tracking for the fast and free login sources.
                    AuthSource.ONBOARDING_FAST_LOGIN -> return
                    AuthSource.ONBOARDING_FREE_LOGIN -> return
                },
                null,
            )
        }
    }

    /**
     * Only WELCOME_BACK navigates forward, through a DeepLinkRouterAction built from the navigator
     * and the email, which may be null. A null source or any other source goes back instead.
     */
    override suspend fun fastLogin(source: FastLoginSource?, email: String?) {
        with(coordinator.navigator) {
            if (source == FastLoginSource.WELCOME_BACK) {
                navController.navigateToDeepLink(DeepLinkRouterAction(this, email))
            } else {
                navController.navigateUp()
            }
        }
    }

    /**
     * Signs in with email and password through emailLoginUseCase, and reports the result as login
     * status, not registration status.
     */
    override suspend fun registerWithEmail(
        authSource: AuthSource,
        email: String,
        newPassword: String,
    ) {
        // The start event is logged before the request. The true flag matches the other
        // login-style paths here, while changePassword passes false.
        authAnalytics.logSignupStart(email, true, authSource)
        when (val authResult = emailLoginUseCase(EmailAuthRequest(email, newPassword))) {
            is Result.Failure -> {
                // A null error message is logged as an empty string.
                authAnalytics.logError(authResult.error.message.orEmpty(), true, authSource)
                // The mapped error type drives both the store and the UI. LoginStatusError is
                // dispatched first, and then the matching UI effect is emitted.
                errorTypeMapper.map(authResult.error).also {
                    actionDispatcher.dispatch(LoginStatusError(it))
                    uiEffectDispatcher.emitEffect(uiEffectMapper.map(it))
                }
            }
            is Result.Success -> {
                // The user is stored before the analytics id is set. RefreshPersonalizedDataOnAuth
                // is dispatched last, after the success status.
                actionDispatcher.dispatch(UserAction.UserUpdated(authResult.value))
                analytics.setUserId2(authResult.value.id)
                actionDispatcher.dispatch(LoginStatusSuccess)
                authAnalytics.logSuccess(true, authSource)
                actionDispatcher.dispatch(RefreshPersonalizedDataOnAuth)
            }
        }
    }

    /**
     * Logs in with a one-time token from an email link. This is allowed only while onboarding is
     * in progress at the Welcome phase.
     */
    override suspend fun verifyEmail(
        state: OnboardingState,
        token: String,
        authState: AuthState,
    ) {
        if (state is OnboardingState.InProgress && state.phase == OnboardingPhase.Welcome) {
            // Analytics are logged only when authState is an EmailLoginState, because that is
            // where the auth source comes from. The store actions are dispatched either way.
            when (val authResult = oneTimeTokenLoginUseCase(OneTimeTokenRequest(token))) {
                is Result.Failure -> {
                    if (authState is AuthState.EmailLoginState) {
                        authAnalytics.logError(authResult.error.message.orEmpty(), true, authState.authSource)
                    }
                    // A failure dispatches both the one-time-token failure and the generic login
                    // failure.
                    actionDispatcher.dispatch(OneTimeTokenAction.LoginWithOneTimeTokenFailed)
                    actionDispatcher.dispatch(LoginAction.FailedToLogin)
                }
                is Result.Success -> {
                    // Unlike registerWithEmail, success is announced to the login store before the
                    // user is updated.
                    actionDispatcher.dispatch(LoginAction.LoggedInSuccessfully)
                    actionDispatcher.dispatch(UserAction.UserUpdated(authResult.value))
                    analytics.setUserId2(authResult.value.id)
                    if (authState is AuthState.EmailLoginState) {
                        authAnalytics.logSuccess(true, authState.authSource)
                    }
                    actionDispatcher.dispatch(LoginStatusSuccess)
                    actionDispatcher.dispatch(RefreshPersonalizedDataOnAuth)
                }
            }
        } else {
            // Any other onboarding state or phase fails right away, without calling the use case
            // and without logging analytics.
            actionDispatcher.dispatch(OneTimeTokenAction.LoginWithOneTimeTokenFailed)
            actionDispatcher.dispatch(LoginAction.FailedToLogin)
        }
    }

    /**
     * Tracks the email-sent event for the source. Its name aside, the method only tracks an event
     * and sends nothing itself.
     */
    override suspend fun sendCode(authSource: AuthSource) {
        with(authAnalytics.analytics) {
            when (authSource) {
                AuthSource.ONBOARDING -> track(OnboardingEmailSentEvent, null)
                // Profile, device and referral sources use action events labelled "email_sent".
                // The onboarding-style sources use OnboardingEmailSentEvent.
                AuthSource.PROFILE -> track(ProfileEmailActionEvent("email_sent"), null)
                AuthSource.ME_SCALE,
                AuthSource.ME_BAND,
                -> track(DeviceEmailActionEvent("email_sent"), null)

                AuthSource.REFERRAL_PROGRAM -> track(ReferralEmailActionEvent("email_sent"), null)
                AuthSource.AUTO_LOGIN,
                AuthSource.MY_PRIVACY_CHOICES,
                -> track(OnboardingEmailSentEvent, null)

                AuthSource.WELCOME,
                AuthSource.WELCOME_FORCED_LOGIN,
                AuthSource.WELCOME_OTT_LOGIN,
                -> track(OnboardingEmailSentEvent, null)

                // Fast and free login produce no event.
                AuthSource.ONBOARDING_FAST_LOGIN,
                AuthSource.ONBOARDING_FREE_LOGIN,
                -> Unit
            }
        }
    }

    /**
     * Opens the email registration screen. Unlike startSignIn, the deep link string is parsed
     * as-is, without buildDeepLink.
     */
    override suspend fun closeAuth(source: AuthSource) {
        with(coordinator.navigator) {
            val deepLink = Uri.parse(context.getString(R.string.deep_link_email_registration))
            val builder = NavOptions.Builder()
            // Same pop-up and animation grouping as startSignIn, so the two screens replace the
            // auth graph the same way.
            builder.setPopUpTo(R.id.auth_graph, true)
            navController.navigateToDeepLink(
                deepLink,
                when (source) {
                    AuthSource.AUTO_LOGIN,
                    AuthSource.ONBOARDING,
                    AuthSource.WELCOME,
                    AuthSource.WELCOME_OTT_LOGIN,
                    AuthSource.ONBOARDING_FAST_LOGIN,
                    AuthSource.ONBOARDING_FREE_LOGIN,
                    AuthSource.WELCOME_FORCED_LOGIN,
                        -> verticalSlideInAnimation(builder)

                    AuthSource.PROFILE,
                    AuthSource.ME_BAND,
                    AuthSource.ME_SCALE,
                    AuthSource.MY_PRIVACY_CHOICES,
                    AuthSource.REFERRAL_PROGRAM,
                        -> verticalSlideUpAnimation(builder)
                },
            )
        }
    }

    /**
     * Wipes personalized local data, and then resets each listed store slice, one dispatch after
     * another.
     */
    override suspend fun restorePurchases(permissionState: PermissionState) {
        // Cleared before any store reset is dispatched.
        clearAppDataDelegate.clearPersonalizedData()
        with(actionDispatcher) {
            dispatch(NotificationsAction.Reset)
            dispatch(HomeAction.Clear)
            dispatch(ConsentsAction.Reset)
            // The notifications switch is re-seeded from the current post-notifications permission
            // rather than left at a reset default.
            dispatch(SwitchNotificationsAction(permissionState.isPostNotificationsGranted))
            dispatch(PridaTroAction.Reset)
            dispatch(ProgressAction.Clear)
            dispatch(UserPropertiesAction.Clear)
            dispatch(CaloriesAction.Clear)
        }
    }

    /**
     * Registers an account with email and password through emailRegistrationUseCase, and reports
     * the result as registration status.
     */
    override suspend fun changePassword(
        authSource: AuthSource,
        email: String,
        newPassword: String,
        userState: UserPropertiesState,
    ) {
        // The false flag marks this as the registration path in signup analytics.
        authAnalytics.logSignupStart(email, false, authSource)
        val request = EmailAuthRequest(email, newPassword)
        // Null when the user state is not Loaded, so the check below does nothing in that case.
        val account = (userState as? UserPropertiesState.Loaded)?.user?.account
        // An already identified account only produces an ERROR-level client event carrying the
        // source name. Registration still goes ahead.
        if (account is UserAccount.IdentifiedAccount) {
            logger.log(
                AppEvent.ClientEvent(
                    "signup_already_authenticated",
                    AppEventLogLevel.ERROR,
                    timeProvider.getCurrentTimeMillis(),
                    mapOf("source" to AppEvent.EventValue.StringValue(authSource.name)),
                ),
            )
        }
        // Failure handling mirrors registerWithEmail, but dispatches RegistrationStatusError
        // instead.
        when (val authResult = emailRegistrationUseCase(request)) {
            is Result.Failure -> {
                authAnalytics.logError(authResult.error.message.orEmpty(), false, authSource)
                errorTypeMapper.map(authResult.error).also {
                    actionDispatcher.dispatch(RegistrationStatusError(it))
                    uiEffectDispatcher.emitEffect(uiEffectMapper.map(it))
                }
            }
            is Result.Success -> {
                val user = authResult.value
                actionDispatcher.dispatch(UserAction.UserUpdated(user))
                // Home data is refreshed only for users who have not finished onboarding.
                if (!user.isOnboardingPassed) {
                    actionDispatcher.dispatch(HomeAction.Refresh)
                }
                analytics.setUserId2(user.id)
                authAnalytics.logSuccess(false, authSource)
                // The registration success status is dispatched before the business-account branch
                // decides what happens next.
                actionDispatcher.dispatch(RegistrationStatusSuccess)
                // Business accounts skip the regular post-auth navigation
                if (!user.account.isActiveBusinessAccount()) {
                    // Fixed defaults are passed here: not eligible for monetization, no purchases,
                    // no pending consent, and every flag false.
                    coordinator.navigateAfterAuth(
                        user.isOnboardingPassed,
                        authSource,
                        false,
                        PurchaseState.NoPurchases,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                    )
                    // EmailAuthFinished is dispatched only on this branch. Business accounts get a
                    // personalized-data refresh instead.
                    actionDispatcher.dispatch(EmailAuthFinished)
                } else {
                    actionDispatcher.dispatch(RefreshPersonalizedDataOnAuth)
                }
            }
        }
    }

    /**
     * Despite the name, this only tracks a log-in tap event labelled "log_in_with_email" for the
     * source.
     */
    override suspend fun showError(source: AuthSource) {
        with(authAnalytics.analytics) {
            when (source) {
                AuthSource.ONBOARDING -> track(OnboardingLogInTapEvent("log_in_with_email"), null)
                AuthSource.PROFILE -> track(ProfileLogInTapEvent("log_in_with_email"), null)
                // Device sources share one event. Auto-login, privacy choices and the welcome
                // sources reuse the onboarding event.
                AuthSource.ME_SCALE,
                AuthSource.ME_BAND,
                -> track(DeviceLogInTapEvent("log_in_with_email"), null)

                AuthSource.REFERRAL_PROGRAM -> track(ReferralLogInTapEvent("log_in_with_email"), null)
                AuthSource.AUTO_LOGIN,
                AuthSource.MY_PRIVACY_CHOICES,
                -> track(OnboardingLogInTapEvent("log_in_with_email"), null)

                AuthSource.WELCOME,
                AuthSource.WELCOME_FORCED_LOGIN,
                AuthSource.WELCOME_OTT_LOGIN,
                -> track(OnboardingLogInTapEvent("log_in_with_email"), null)

                // Fast and free login track nothing.
                AuthSource.ONBOARDING_FAST_LOGIN,
                AuthSource.ONBOARDING_FREE_LOGIN,
                -> Unit
            }
        }
    }

    override suspend fun loginWithSocial(
        state: OnboardingState,
        oneTimeToken: String?,
        authState: AuthState,
    ) {
        // authState must be AuthState.EmailLoginState; any other state throws ClassCastException before
        // either guard below can report a failure.
        val authSource = (authState as AuthState.EmailLoginState).authSource
        // Guard one: outside an in-progress onboarding the attempt is logged as "already_auth" and
        // fails, without a snackbar.
        if (state !is OnboardingState.InProgress) {
            authAnalytics.logError("already_auth", true, authSource)
            actionDispatcher.dispatch(OneTimeTokenAction.LoginWithOneTimeTokenFailed)
            return
        }
        // Guard two: a missing token is logged as "invalid_ott", fails, and shows the
        // inactive-link snackbar.
        if (oneTimeToken == null) {
            authAnalytics.logError("invalid_ott", true, authSource)
            actionDispatcher.dispatch(OneTimeTokenAction.LoginWithOneTimeTokenFailed)
            uiEffectDispatcher.emitEffect(
                IconSnackbar(
                    R.string.fast_login_non_active_link_snackbar_title,
                    R.drawable.ic_warning_fill,
                    R.string.fast_login_non_active_link_snackbar_description,
                ),
            )
            return
        }
        // The loader is shown before the request. The loader analytics name depends on whether the
        // source is ONBOARDING_FREE_LOGIN.
        actionDispatcher.dispatch(FastLoginAction.ShowLoader)
        authAnalytics.analytics.track(
            AuthorizationLoaderViewEvent(
                if (authSource == AuthSource.ONBOARDING_FREE_LOGIN) {
                    "free_login_authorization_loader"
                } else {
                    "fast_login_authorization_loader"
                },
                "ott",
            ),
            null,
        )
        // The one-time token login runs in its own coroutine scope
        val authResult = coroutineScope {
            // The token is non-null here because the guard above has already returned on null.
            oneTimeTokenLoginUseCase(OneTimeTokenRequest(oneTimeToken))
        }
        // The loader is hidden before the result is examined, so both branches run with it already
        // dismissed.
        actionDispatcher.dispatch(FastLoginAction.HideLoader)
        when (authResult) {
            is Result.Failure -> {
                authAnalytics.logError(authResult.error.message.orEmpty(), true, authSource)
                actionDispatcher.dispatch(OneTimeTokenAction.LoginWithOneTimeTokenFailed)
                // UnknownHostException is treated as a network problem and shows NO_INTERNET.
                // Every other error shows the same inactive-link snackbar as a missing token.
                if (authResult.error !is UnknownHostException) {
                    uiEffectDispatcher.emitEffect(
                        IconSnackbar(
                            R.string.fast_login_non_active_link_snackbar_title,
                            R.drawable.ic_warning_fill,
                            R.string.fast_login_non_active_link_snackbar_description,
                        ),
                    )
                } else {
                    uiEffectDispatcher.emitEffect(ErrorEffect.NO_INTERNET)
                }
            }
            is Result.Success -> {
                // Success follows the common login order: store the user, set the analytics id,
                // log success, then dispatch the status and the refresh.
                actionDispatcher.dispatch(UserAction.UserUpdated(authResult.value))
                analytics.setUserId2(authResult.value.id)
                authAnalytics.logSuccess(true, authSource)
                actionDispatcher.dispatch(LoginStatusSuccess)
                actionDispatcher.dispatch(RefreshPersonalizedDataOnAuth)
            }
        }
    }

    /**
     * Only tracks the empty sign-up-with-email screen view event.
     */
    override fun resetAuthFlow() {
        authAnalytics.analytics.track(SignUpWithEmailScreenViewEmptyEvent, null)
    }

    /**
     * Tracks a sign-up tap event for the source. Onboarding-style sources pass the
     * "sign_up_with_email" label.
     */
    override suspend fun resendEmail(source: AuthSource) {
        with(authAnalytics.analytics) {
            when (source) {
                AuthSource.ONBOARDING -> track(OnboardingSignUpTapEvent("sign_up_with_email"), null)
                // Profile, device and referral sign-up events take no label.
                AuthSource.PROFILE -> track(ProfileSignUpTapEvent, null)
                AuthSource.ME_SCALE,
                AuthSource.ME_BAND,
                -> track(DeviceSignUpTapEvent, null)

                AuthSource.REFERRAL_PROGRAM -> track(ReferralSignUpTapEvent, null)
                AuthSource.AUTO_LOGIN,
                AuthSource.MY_PRIVACY_CHOICES,
                -> track(OnboardingSignUpTapEvent("sign_up_with_email"), null)

                AuthSource.WELCOME,
                AuthSource.WELCOME_FORCED_LOGIN,
                AuthSource.WELCOME_OTT_LOGIN,
                -> track(OnboardingSignUpTapEvent("sign_up_with_email"), null)

                // Fast and free login track nothing.
                AuthSource.ONBOARDING_FAST_LOGIN,
                AuthSource.ONBOARDING_FREE_LOGIN,
                -> Unit
            }
        }
    }
}
