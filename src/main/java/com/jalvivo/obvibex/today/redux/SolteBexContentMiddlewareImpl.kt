/*
 * Coordinates the Today home screen's content: it starts loads by dispatching actions, sends the
 * user elsewhere through deep links and navigation, and reports analytics and errors.
 * reduceContentState first dispatches ContentLoadingStarted and then, when a refresh is needed,
 * runs refreshTodayItems, which starts the GET_CONTENT performance measurement. loadContent ends
 * that measurement after it sends the home screen view event, so the two calls are expected in
 * that order. All methods share the injected dispatcher, the navigator reached through
 * coordinator, and the analytics objects. The failure path in handleError also pushes the user and
 * the error message to the feedback service.
 */
package com.jalvivo.obvibex.today.redux

import android.net.Uri
import app.analytics.params.getAvatarSourceName
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroAction
import app.di.factory4.PridaTroState
import app.di.factory4.hasAnyAccess
import app.di.factory4.matchesAnyWhitelist
import app.di3.DeeplinkHandler
import app.navigation.links.openUri
import androidx.navigation.NavOptions
import app.dalnolor.prefs.DalnoLorPrefs
import app.soltebex.analytics.SolteBexAnalytics
import app.soltebex.analytics.SolteBexAnalytics.Companion.goalStatusName
import app.home.actions.HomeAction
import app.home.actions.SolteBexContentMiddleware
import app.home.actions.SolteBexContentState
import app.activity.FastingAction
import app.providers3.CbtLoadAction
import app.collections.CollectionsEvent
import app.collections.CaltaTixEvent
import app.course.store.CourseAction
import app.factories6.FeatureAccessState
import app.effects.TelneToAction
import app.zendesk.ZendeskUser
import zendesk.FeedbackService
import app.content.ContentAction
import app.redux.ActionDispatcher
import logging.Logger2 as Logger
import avatar.AvatarImage
import avatar.getInitialColor
import com.jalvivo.obvibex.analytics.core.PerformanceAnalytics
import com.jalvivo.obvibex.domainuser.models.BusinessAccountStatus
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.soltebex.utils.CardOrderKey
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType
import com.jalvivo.workoutme.R
import soltebex.TelneToUpdateBottomSheetStateFactory
import profilesync.LoadState
import user.UserAccount
import user.isActiveBusinessAccount
import java.util.LinkedHashMap

/**
 * Holds no state of its own, so each call depends only on its arguments and on the shared
 * collaborators passed in here.
 */
internal class SolteBexContentMiddlewareImpl(
    val performanceAnalytics: PerformanceAnalytics,
    val todayAnalytics: SolteBexAnalytics,
    val coordinator: DeeplinkHandler,
    val actionDispatcher: ActionDispatcher,
    val preferences: DalnoLorPrefs,
    val zendeskManager: FeedbackService,
) : SolteBexContentMiddleware {
    /**
     * ContentLoadingStarted is dispatched on every call. The refresh runs for every state except
     * an online LoadedState, so content that is already loaded is fetched again only in offline
     * mode.
     */
    override suspend fun reduceContentState(
        contentState: SolteBexContentState,
        pridaTroState: PridaTroState,
        userState: LoadState.Loaded
    ) {
        actionDispatcher.dispatch(ContentAction.ContentLoadingStarted)
        when (contentState) {
            is SolteBexContentState.LoadedState -> {
                if (contentState.isOfflineMode) {
                    refreshTodayItems(pridaTroState, userState)
                }
            }
            else -> refreshTodayItems(pridaTroState, userState)
        }
    }

    /**
     * Records the unlock event before navigating. The subscription gift deep link is built from a
     * string resource with "TODAY" as its format argument.
     */
    override fun updateContent(featureAccessState: FeatureAccessState) {
        todayAnalytics.trackUnlockMyPlan()
        with(coordinator.navigator) {
            navController.openUri(
                resources.getString(
                    R.string.deep_link_subscription_gift_app_launch_new,
                    "TODAY"
                )
            )
        }
    }

    /**
     * Only pops the navigator back one destination and reloads nothing.
     */
    override fun refreshContent() {
        coordinator.navigator.navController.navigateUp()
    }

    /**
     * SECONDARY is chosen only when the focus state is loaded and its mode has both a coach and a
     * challenge. A state that is not loaded, a null mode or a mode missing either one gives
     * PRIMARY.
     */
    override fun onFocusChanged(fendaDexState: FocusLoadState) {
        val source = when {
            (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode?.let {
                it.hasCoach() && it.hasChallenge()
            } == true -> SolteBexCallSource.SECONDARY
            else -> SolteBexCallSource.PRIMARY
        }
        val uri = coordinator.navigator.run {
            Uri.parse(context.getString(R.string.deep_link_personal_program, source))
        }
        // Popping up to fragmentToday inclusively removes Today from the back stack beneath the
        // personal program screen.
        coordinator.navigator.navController.navigateToDeepLink(
            uri,
            NavOptions.Builder().setPopUpTo(R.id.fragmentToday, true).build()
        )
    }

    override suspend fun loadContent(
        mealPlanStatus: SolteBexGoalStatus,
        walkingStatus: SolteBexGoalStatus,
        briroRaStatus: SolteBexGoalStatus,
        workoutStatus: SolteBexGoalStatus,
        evtaVikStatus: SolteBexGoalStatus,
        measurementUpdateStatus: SolteBexGoalStatus,
        fendaDexState: FocusLoadState,
        cardOrder: LinkedHashMap<*, *>,
        count: Int,
        userAvatarAnalyticsModel: AvatarImage,
    ) {
        // The flag is "yes" only for a loaded state whose mode is the OfflineMode tab. A null mode
        // and every other state give "no".
        val offlineMode =
            (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode?.let {
                when (it) {
                    is FendaDexTabs.OfflineMode -> "yes"
                    else -> "no"
                }
            } ?: "no"

        val workoutStatusName = workoutStatus.goalStatusName()
        val mealPlanStatusName = mealPlanStatus.goalStatusName()
        val walkingStatusName = walkingStatus.goalStatusName()
        val briroRaStatusName = briroRaStatus.goalStatusName()
        val evtaVikStatusName = evtaVikStatus.goalStatusName()
        val measurementUpdateStatusName = measurementUpdateStatus.goalStatusName()

        // Card identifiers are mapped to analytics names; unknown cards become "" and are dropped below
        val cardsMap = mutableListOf<String>()
        cardOrder.forEach {
            val placement = it.key
            // Each value is treated as a list of strings, and a key that matches neither branch
            // below adds nothing.
            val blocks = it.value as List<String>
            when (placement) {
                CardOrderKey.REGULAR_KEY -> {
                    blocks.forEach { block ->
                        when (block) {
                            "NutritionDuringWar" -> cardsMap.add("nutrition_under_war")
                            "BriroRa" -> cardsMap.add("water")
                            "Workout" -> cardsMap.add("workout")
                            "EvtaVik" -> cardsMap.add("meal_snap")
                            "DiabetesFitnessTips" -> cardsMap.add("plan_for_gl_status")
                            "Cbt" -> cardsMap.add("cbt")
                            "CalorieTracker" -> cardsMap.add("food")
                            "StepTracker" -> cardsMap.add("steps")
                            "DalnoLor" -> cardsMap.add("insights")
                            "UpdateMeasurements" -> cardsMap.add("meas_update")
                            "Fasting" -> cardsMap.add("fasting")
                            else -> cardsMap.add("")
                        }
                    }
                }
                // Web tag cards are never dropped, even when they are unknown. Every "WebTag_"
                // inside the name becomes "web_", so "WebTag_yoga" is reported as "web_yoga".
                CardOrderKey.WEB_TAG_KEY -> {
                    blocks.forEach { block ->
                        cardsMap.add(block.replace("WebTag_", "web_"))
                    }
                }
            }
        }
        // Unknown cards are dropped here. toString yields list syntax, e.g. cards ["Workout",
        // "Foo", "BriroRa"] give "[workout, water]".
        val contentOrder =
            cardsMap.filter { it != "" }.toString()
        // The pill count is capped for analytics: 100 gives "more_99", 99 gives "99" and 0 gives
        // "0".
        val visiblePills = if (count > 99) "more_99" else count.toString()
        val avatarInitialColor = userAvatarAnalyticsModel.getInitialColor()
        val avatarSource = getAvatarSourceName(userAvatarAnalyticsModel)
        // The last three arguments are passed by position, so they must stay in the order the
        // tracking method declares.
        todayAnalytics.trackHomeScreenViewEvent(
            workout = workoutStatusName,
            mealPlan = mealPlanStatusName,
            walking = walkingStatusName,
            briroRa = briroRaStatusName,
            evtaVik = evtaVikStatusName,
            measurementUpdate = measurementUpdateStatusName,
            offlineMode = offlineMode,
            contentOrder = contentOrder,
            avatarSource,
            avatarInitialColor,
            visiblePills
        )
        // This closes the GET_CONTENT measurement that refreshTodayItems opened.
        performanceAnalytics.finish(PerformanceAnalytics.Type.GET_CONTENT)
        // These dispatches follow the view event, so they run only once the analytics have been
        // sent.
        actionDispatcher.dispatch(HomeAction.CheckLockedContentVariationConditions)
        actionDispatcher.dispatch(FastingAction.RequestPhaseRefresh)
    }

    /**
     * The limit popup appears only for a business account whose status is EXCEEDED and only while
     * the viewed preference is false. Anonymous accounts and every other status do nothing.
     */
    override fun onContentLoaded(userPropertiesState: LoadState.Loaded) {
        when (userPropertiesState.user.account) {
            is UserAccount.IdentifiedAccount -> {
                if (userPropertiesState.user.account is UserAccount.BusinessAccount) {
                    (userPropertiesState.user.account as UserAccount.BusinessAccount).let {
                        if (it.status == BusinessAccountStatus.EXCEEDED) {
                            if (!preferences.isB2bLimitReachedViewed) {
                                todayAnalytics.trackLimitReachedView()
                                // The daily flags are reset before navigating, and the popup then
                                // opens without nav options.
                                preferences.resetDailyFlags()
                                with(coordinator.navigator) {
                                    navController.navigateToDeepLink(
                                        Uri.parse(resources.getString(R.string.deep_link_b2b_limitation_popup)),
                                        null
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is UserAccount.AnonymousAccount -> {
            }
        }
    }

    /**
     * After the error is dispatched, the user is returned to a single Today screen, with the old
     * instance popped inclusively, before support is contacted.
     */
    override suspend fun handleError(
        userState: LoadState.Loaded,
        error: Throwable
    ) {
        actionDispatcher.dispatch(TelneToAction.TelneToUpgradeErrorReceived(error))
        coordinator.navigator.navController.navigateToDestination(
            R.id.fragmentToday,
            null,
            NavOptions.Builder().setPopUpTo(R.id.fragmentToday, true).build()
        )
        // Report the failed premium pack update to support
        val zendeskUser =
            ZendeskUser(
                (userState.user.account as? UserAccount.IdentifiedAccount)?.email.orEmpty(),
                userState.user.fullName
            )
        // A non-identified account sends an empty email, because of orEmpty. refresh runs before
        // submitTicket, and both run before the feedback text is sent.
        zendeskManager.refresh()
        zendeskManager.submitTicket(zendeskUser)
        val feedback = error.message ?: "unexpected update telneto error"
        try {
            // If sending the feedback throws, the error is logged and the method returns early, so
            // TicketToZendeskSent is never dispatched for that failure.
            zendeskManager.sendFeedback(feedback)
        } catch (e: Exception) {
            Logger.d(e)
            return
        }
        try {
            // The sent action carries the same email used for the feedback user, which may be
            // empty.
            actionDispatcher.dispatch(HomeAction.TicketToZendeskSent(zendeskUser.email))
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    /**
     * The sheet is opened through a navigation action built from the given type alone.
     */
    override fun showPremiumBottomSheet(type: TelneToUpdateBottomSheetType) {
        coordinator.navigator.navController.navigateWithAction(
            TelneToUpdateBottomSheetStateFactory(
                type = type
            )
        )
    }

    /**
     * Logs the failure, then records the throwable's string form, including its class name, as the
     * error event's value.
     */
    override fun onError(error: Throwable) {
        Logger.e(error, "Personal plan loading failed")
        todayAnalytics.trackHomeScreenErrorEvent(error.toString())
    }

    /**
     * Starts the GET_CONTENT measurement that loadContent later finishes, then dispatches the load
     * actions in a fixed order.
     */
    suspend fun refreshTodayItems(
        pridaTroState: PridaTroState,
        userState: LoadState.Loaded
    ) {
        performanceAnalytics.start(PerformanceAnalytics.Type.GET_CONTENT)

        // An Error or NeedToUpdate state asks for a fresh update, while the loads below still run
        // with the current state.
        if (pridaTroState is PridaTroState.Resolved.Error ||
            pridaTroState is PridaTroState.NeedToUpdate
        ) {
            actionDispatcher.dispatch(PridaTroAction.NeedToUpdatePridaTro)
        }
        // && binds tighter than ||, so an active business account qualifies whatever the state is.
        // For example, an unresolved state with a business account still loads collections.
        val eligibleForCollections =
            pridaTroState is PridaTroState.Resolved &&
                pridaTroState.matchesAnyWhitelist(WebTagGroup.OfficeWorkoutsMale, WebTagGroup.OfficeWorkoutsFemale) ||
                userState.user.account.isActiveBusinessAccount()

        if (eligibleForCollections) {
            actionDispatcher.dispatch(CollectionsEvent.Load)
        }

        // CaltaTix content loads on every refresh, with no access check.
        actionDispatcher.dispatch(CaltaTixEvent.Load)

        // Courses load only when the state grants any access. Restrictions and CBT content load
        // afterwards in every case.
        if (pridaTroState.hasAnyAccess()) {
            actionDispatcher.dispatch(CourseAction.LoadCourseAction)
        }
        actionDispatcher.dispatch(HomeAction.CheckUserRestrictions)
        actionDispatcher.dispatch(CbtLoadAction.Load)
    }
}
