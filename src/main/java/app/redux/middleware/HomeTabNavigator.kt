/*
 * Turns home-screen middleware callbacks into navigation-controller moves and redux action
 * dispatches. Launch and initialize push the first graph or deep link, and tab selection reports
 * tab-bar analytics and may ask for the consent screen. openHomeFlow routes the chosen tab to its
 * deep link or route action, dispatches a fixed series of home-opened actions, then hands any
 * pending app-start deep link to one of the public open/show helpers. Each helper dispatches its
 * own action first and DeepLinkConsumed last. All consent, hardware, chat and coach facts come
 * from the state passed in; the class keeps none of its own.
 */
package app.redux.middleware

import analytics.bracelet.OpenConsentScreen
import app.personaldata.PersonalDataRequestAction.RequestIntercomConsent as ConsentTypesWithTracking
import analytics.events.TabBarTapEvent
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NavOptions
import app.analytics8.trackEvent
import app.attribution.TabAnalyticsTracker
import app.attribution.TabNameOrCleanupFunction
import businesschat.BusinessChatAction
import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.di.factory4.PridaTroState
import consents2.hasAnyGranted
import consents2.isNoneDeclined
import app.course.store.CourseAction
import app.deeplink2.DeepLinkAction
import app.deeplink2.DeepLinkResult as DeepLinkResult2
import app.deeplink3.DeepLink
import app.effects.TelneToAction.CoachProfileOpenFromDeepLink
import app.effects.TelneToAction
import hardware.state.HardwareState
import app.home.actions.HomeAction as HomeScreenAction
import app.home.middleware.HomeMiddlewareDelegate
import app.launch.toAppLaunchArgs
import app.navigation7.NavigateToPriviZaAction
import app.navigation7.NavigateToRouteAction
import app.navigation7.NavigatorHolder
import app.redux.ActionDispatcher
import app.navigation9.fillPlaceholders
import app.personaldata.PersonalDataEvent
import quavivo.NorteTixAction as ProgramScreenAction
import app.startup2.AppLaunchState
import app.stories.StoriesAction
import androidx.core.os.bundleOf
import challenges.ChallengeAction
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaSplashState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaTabPolicy
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.workoutme.R
import purchase.flow.PurchaseFlowState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import timber.log.Timber
import app.upsell.UpsellEligibility as SessionGating
import app.events2.ShowChat

/**
 * Implements HomeMiddlewareDelegate over the navigator held by the coordinator, dispatching
 * through actionDispatcher and reading deep-link strings from resources.
 */
internal class HomeTabNavigator(
    private val analytics: TabAnalyticsTracker,
    private val coordinator: NavigatorHolder,
    private val actionDispatcher: ActionDispatcher,
    private val homeFlowConsentProvider: Any?,
    private val resources: Resources,
) : HomeMiddlewareDelegate {

    /**
     * Tabs left out of analytics in updateBottomTabs and onBottomBarItemSelected, though
     * openHomeFlow still routes them.
     */
    private val skippedTabs = listOf(BottomTabItem.PLAN_PERIOD_TRACKER)

    override fun updateBottomTabs(tabs: List<BottomTabItem>) {
        // One skipped tab drops the whole user_tabs event, not just that entry.
        if (tabs.any { it in skippedTabs }) return

        // joinToString uses its default ", " separator, so two tabs become "nameA, nameB" in a
        // single string parameter.
        val tabAnalyticsName = tabs.joinToString { TabNameOrCleanupFunction(0)(it) as CharSequence }

        trackEvent(name = "user_tabs", params = mapOf("tabs" to tabAnalyticsName), analytics = analytics.tracker)
    }

    /**
     * Only an Available launch state navigates; any other state returns without effect. The graph
     * is opened first, and the optional destination deep link is pushed on top of it.
     */
    override suspend fun openLaunchFlow(state: AppLaunchState) {
        (state as? AppLaunchState.Available)?.let { availableState ->
            val appLaunchArgs = availableState.appLaunchFlow.toAppLaunchArgs(resources)
            with(coordinator.navigator) {
                navController.navigateToDestination(
                    resId = appLaunchArgs.graphId,
                    args = bundleOf(*appLaunchArgs.args.toList().toTypedArray()),
                )
                appLaunchArgs.destinationDeepLink?.let {
                    // Pop-up options are built only when popUpToId is present; otherwise null
                    // means default navigation options.
                    val navOptions = appLaunchArgs.popUpToId?.let { id ->
                        NavOptions.Builder()
                            .setPopUpTo(destinationId = id, inclusive = appLaunchArgs.inclusive)
                            .build()
                    }
                    try {
                        navController.navigateToDeepLink(
                            deepLink = Uri.parse(it),
                            navOptions = navOptions,
                        )
                    } catch (exception: IllegalArgumentException) {
                        // An IllegalArgumentException from the deep link is logged and swallowed,
                        // so the graph navigation above stays in place.
                        Timber.e(exception, "Could not create new fragment instance")
                    }
                }
            }
        }
    }

    override suspend fun initialize() {
        with(coordinator.navigator) {
            navController.navigateToDeepLink(Uri.parse(resources.getString(R.string.deep_link_home_launch)), null)
        }
    }

    override suspend fun onBottomBarItemSelected(
        fromTab: BottomTabItem?,
        toTab: BottomTabItem?,
        focusState: FocusLoadState,
    ) {
        // The default tab of the loaded focus mode; it is null while focus is not loaded, which
        // disables both the consent dispatch and the analytics below.
        val fendaDex = (focusState as? FocusLoadState.LoadedFocusState)?.mode?.defaultTab
        val isPlanToMeals = fendaDex == BottomTabItem.MEALS && toTab == BottomTabItem.PLAN
        val isRegularTab = fendaDex != BottomTabItem.MEALS && fendaDex != null && toTab == fendaDex
        // The consent screen opens when the user taps the default tab, with MEALS as the
        // exception. For example, a MEALS default with a tap on PLAN dispatches, and a tap on
        // MEALS does not. A FASTING default with a tap on FASTING dispatches.
        if (isPlanToMeals || isRegularTab) {
            actionDispatcher.dispatch(OpenConsentScreen)
        }

        // This runs after the consent dispatch, so skipped or null tabs still can trigger
        // OpenConsentScreen. Only the analytics event is suppressed.
        if (fromTab in skippedTabs || toTab in skippedTabs || fromTab == null || toTab == null || fendaDex == null) {
            return
        }

        // Both tab names are resolved relative to the default tab, so one tab may report
        // differently under different focus modes.
        analytics.tracker.track(
            TabBarTapEvent(
                toTab = TabAnalyticsTracker.tabAnalyticsName(toTab, fendaDex),
                fromTab = TabAnalyticsTracker.tabAnalyticsName(fromTab, fendaDex),
            ),
            null,
        )
    }

    override suspend fun openHomeFlow(
        tabItem: BottomTabItem,
        consentsState: ConsentsState,
        hardwareState: HardwareState,
        settings: PridaTroState,
        profile: DeepLinkResult2,
        router: PurchaseFlowState,
        navigator: ZaltaDexState,
        tracker: StreamChatState,
        bannerState: PriviZaSplashState,
    ) {
        // When nothing is declined and a band config is assigned, only the band consent deep link
        // opens. The selected tab is ignored and OpenConsentScreen is not dispatched, but the
        // home-opened actions below still run.
        if (consentsState.isNoneDeclined && hardwareState.isBandConfigAssigned) {
            with(coordinator.navigator) {
                navController.navigateToDeepLink(Uri.parse(resources.getString(R.string.deep_link_band_consent)), null)
            }
        } else {
            // Tabs that may replace the regular deep link navigation
            val customNavigation: (suspend () -> Unit)? = when (tabItem) {
                // When the policy allows it, the coach profile action replaces the route.
                // Otherwise the AI_COMPANION branch of the route switch below dispatches
                // NavigateToPriviZaAction.
                BottomTabItem.AI_COMPANION -> if (PriviZaTabPolicy.shouldShowSplash(bannerState)) {
                    // This runs instead of the route switch, so NavigateToPriviZaAction is not
                    // invoked on this path.
                    suspend { actionDispatcher.dispatch(CoachProfileOpenFromDeepLink) }
                } else {
                    null
                }

                else -> null
            }

            if (customNavigation != null) {
                customNavigation()
            } else {
                with(coordinator.navigator) {
                    when (tabItem) {
                        BottomTabItem.PLAN -> navigateToLink(id = R.string.deep_link_today)
                        BottomTabItem.PLAN_PERIOD_TRACKER -> {
                            // Placeholders are filled before parsing. The link goes through a
                            // route action rather than the navController deep-link call.
                            val link = resources.getString(R.string.deep_link_period_tracker).fillPlaceholders().toUri()
                            NavigateToRouteAction(this, link).invoke()
                        }

                        BottomTabItem.MY_COURSE,
                        BottomTabItem.JOURNEY,
                        -> navigateToLink(id = R.string.deep_link_course)

                        BottomTabItem.MY_CHALLENGE -> navigateToLink(id = R.string.deep_link_my_challenge)
                        BottomTabItem.CALORIE_TRACKER -> {
                            NavigateToRouteAction(
                                this,
                                resources.getString(R.string.deep_link_calorie_tracker_new).toUri(),
                            ).invoke()
                        }

                        BottomTabItem.MEALS -> {
                            navigateToLink(id = R.string.deep_link_meal_plan_root)
                        }

                        BottomTabItem.PLAN_PERSONAL_PROGRAM,
                        BottomTabItem.WALL_PILATES,
                        BottomTabItem.PILATES,
                        BottomTabItem.CHAIR_YOGA,
                        BottomTabItem.CHAIR_WORKOUT,
                        BottomTabItem.SOFA_YOGA,
                        BottomTabItem.CALISTHENICS,
                        BottomTabItem.WALKING,
                        BottomTabItem.TREADMILL,
                        BottomTabItem.SOMATIC_EXERCISES,
                        BottomTabItem.INDOOR_WALKING,
                        BottomTabItem.QUICK_WORKOUTS,
                        BottomTabItem.BUBBLE_BUTT,
                        -> {
                            // Every workout-style tab shares the personal program deep link.
                            navigateToLink(id = R.string.deep_link_personal_program)
                        }

                        BottomTabItem.FASTING -> {
                            navigateToLink(id = R.string.deep_link_fasting)
                        }

                        BottomTabItem.GROUP_CHALLENGES -> {
                            navigateToLink(id = R.string.deep_link_group_challenges_list)
                        }

                        BottomTabItem.AI_COMPANION -> {
                            NavigateToPriviZaAction(this).invoke()
                        }

                        else -> error("Navigation for $tabItem is not implemented")
                    }
                }
            }

            // This also follows the custom AI_COMPANION path; only MEALS skips it.
            if (tabItem != BottomTabItem.MEALS) {
                actionDispatcher.dispatch(OpenConsentScreen)
            }
        }

        // These load actions run in this order after either branch above, including the band
        // consent path.
        actionDispatcher.dispatch(StoriesAction.HomeScreenOpenedAction)
        actionDispatcher.dispatch(HomeScreenAction.Load)
        actionDispatcher.dispatch(ProgramScreenAction.HomeScreenOpened)
        actionDispatcher.dispatch(CourseAction.HomeScreenOpenedAction)
        actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.Load)
        actionDispatcher.dispatch(
            PersonalDataEvent.CollectAnalyticsData(type = PersonalDataCollectionReason.ACCESSED_HOME),
        )

        // Handle the deep link the app was started with, if there is one
        val availableDeepLink = profile as? DeepLinkResult2.Available ?: return
        val deepLink = availableDeepLink.appStartDeepLink
        val connectedChat = tracker as? StreamChatState.Loaded
        // Chat deep links need a loaded stream chat state that is authorized and has at least one
        // chat.
        val hasAuthorizedChats = connectedChat != null &&
            connectedChat.authorizationState is AuthorizationState.Authorized &&
            connectedChat.streamChatInfo.chatInfo.chats.isNotEmpty()

        // Each flag requires a different DeepLink subtype, so at most one can be true. When none
        // is true, nothing is dispatched and the link stays unconsumed.
        val isConsentsDeepLink = deepLink is DeepLink.ConsentsFlow &&
            SessionGating.isEligible(router.status(), settings)
        val isCoachChatDeepLink = deepLink is DeepLink.CoachChat &&
            navigator.hasCoach && hasAuthorizedChats
        val isTelneToChatDeepLink = deepLink is DeepLink.PremiumChat &&
            navigator.hasCoach && hasAuthorizedChats
        val isAboutCoachDeepLink = deepLink is DeepLink.AboutCoach
        val isStreamChatDeepLink = deepLink is DeepLink.StreamChatPush && hasAuthorizedChats

        when {
            isConsentsDeepLink -> showConsentsFlow(availableDeepLink, hardwareState.isBandConfigAssigned, consentsState)
            isCoachChatDeepLink -> showDataCollectionConsent(availableDeepLink)
            isTelneToChatDeepLink -> openTelneToCoachChat(availableDeepLink)
            isAboutCoachDeepLink -> openAiChatDeepLink(availableDeepLink)
            isStreamChatDeepLink -> {
                // A push whose chatId matches none of the loaded chats returns without consuming
                // the link.
                val chatId = (deepLink as? DeepLink.StreamChatPush)?.chatId ?: return
                val chat = connectedChat?.streamChatInfo?.chatInfo?.chats?.firstOrNull { it.chatId == chatId } ?: return
                when (chat.type) {
                    StreamChatType.BUSINESS -> openBusinessChat(availableDeepLink)
                    StreamChatType.PREMIUM_PACK -> openTelneToCoachChat(availableDeepLink)
                    StreamChatType.AI_COMPANION -> TODO()
                }
            }
        }
    }

    /**
     * Opens the business chat, then marks the result's deep link consumed.
     */
    suspend fun openBusinessChat(deepLink: DeepLinkResult2.Available) {
        actionDispatcher.dispatch(BusinessChatAction.OpenChat)
        actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink = deepLink.deepLink))
    }

    /**
     * Acts only on an AboutCoach link; any other link is neither opened nor consumed.
     */
    suspend fun openAiChatDeepLink(deepLink: DeepLinkResult2.Available) {
        val deeplink = deepLink.deepLink
        if (deeplink is DeepLink.AboutCoach) {
            actionDispatcher.dispatch(CoachProfileOpenFromDeepLink)
            actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink = deeplink))
        }
    }

    /**
     * Dispatches the coach profile open action and then consumes the link; it dispatches no
     * consent action.
     */
    suspend fun showDataCollectionConsent(deepLink: DeepLinkResult2.Available) {
        actionDispatcher.dispatch(CoachProfileOpenFromDeepLink)
        actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink = deepLink.deepLink))
    }

    /**
     * withPrompt is the band-config flag from the caller. The consent request is dispatched only
     * when no known consent is granted and a band config is assigned; otherwise ShowChat is
     * dispatched. For example, no grants with a band config prompts, and any grant or no band
     * config shows the chat. The link is consumed in both cases.
     */
    suspend fun showConsentsFlow(deepLink: DeepLinkResult2.Available, withPrompt: Boolean, state: ConsentsState) {
        if (!state.isGrantedAny && withPrompt) {
            actionDispatcher.dispatch(ConsentTypesWithTracking)
        } else {
            actionDispatcher.dispatch(ShowChat)
        }
        actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink = deepLink.deepLink))
    }

    /**
     * Opens the stream chat from the coach source with the chat shown, then consumes the link; the
     * COACH and PREMIUM_PACK push paths both land here.
     */
    suspend fun openTelneToCoachChat(deepLink: DeepLinkResult2.Available) {
        actionDispatcher.dispatch(
            TelneToAction.StreamChatOpen(
                source = TelneToCoachChatSource.COACH,
                shouldShowChat = true,
            ),
        )
        actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink = deepLink.deepLink))
    }

    /** Any of the user's known consents granted. */
    private val ConsentsState.isGrantedAny: Boolean get() = hasAnyGranted(knownTypes)

    /**
     * Alias for hasBandConfig, used by the band consent gate and as showConsentsFlow's prompt
     * flag.
     */
    private val HardwareState.isBandConfigAssigned: Boolean get() = hasBandConfig

    /** Coaches loaded, with at least one. */
    private val ZaltaDexState.hasCoach: Boolean
        get() = this is ZaltaDexState.LoadState.Loaded && coachList.isNotEmpty()

    /**
     * A null purchase state is treated as NoPurchases for the eligibility check.
     */
    private fun PurchaseFlowState.status(): PurchaseState = purchaseState ?: PurchaseState.NoPurchases
}
