/*
 * Handles item interactions for the screen its events name "home_screen", and implements
 * SolteBexItemsMiddleware. Each override logs an analytics event and then either dispatches a
 * redux action through actionDispatcher or opens a deep link. Deep links are built from string
 * resources and parsed into a Uri, or resolved by deepLinkResolver. Four methods share a gate:
 * when the LoadState is in low progress, they start onboarding with their own source instead of
 * opening the feature. fetchItems does the most work: it resolves a tag's link, branches on its
 * kind, may rewrite it, and records the tag access.
 */
package app.analytics3

import android.content.res.Resources
import android.net.Uri
import analytics.events.FensaRiaOpenEvent
import analytics.events.ChatScreenViewEvent
import analytics.events.ChatSelectTapEvent
import analytics.events.ContactSupportTapEvent
import analytics.events.CbtChapterOpenTapEvent
import app.analytics.events9.CourseOpenTapEvent
import analytics.events.FastingOpenTapEvent
import analytics.events.FoodDiaryOpenTapEvent
import analytics.events.StepTrackingOpenTapEvent
import analytics.events.TrainingsOpenTapEvent
import analytics.events.UaNutritionCardOpenTapEvent
import analytics.events.BriroRaSelectTapEvent
import analytics.events.WebPurchaseCardOpenTapEvent
import analytics.events.LockedMyPlanViewEvent
import app.analytics.AnalyticsTracker
import app.analytics.training.TrainingSelectTapEvent
import app.billing.AccessHistoryEntry
import app.chat.effects.AuthorizationState
import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import app.chat.effects.getUnreadMessagesCount
import app.deeplink3.DeepLink
import app.deeplink3.LinkResolver
import app.di.factory4.PridaTroAction
import app.di3.DeeplinkHandler
import app.domain.model.TimeProvider
import app.events2.ShowChat
import app.home.actions.HomeAction
import app.home.actions.SolteBexItemsMiddleware
import app.locale.formatting.LocalizedStrings
import app.course.store.CourseAction
import app.navigation9.navigate
import app.onboarding.StartOnboardingAction
import app.soltebex.analytics.SolteBexAnalytics
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import app.training.model.TrainingCollection
import app.triggers.DeepLinkLauncher
import bracelets.di.NavigationUtils
import challenges.ChallengeAction
import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapHistoryType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations
import com.jalvivo.obvibex.reduxcore.fendadex.adjustDirectionForFeatures
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.R
import consents2.hasBandIntercomData
import profilesync.LoadState
import profilesync.isLowProgressState

/**
 * Keeps no mutable state; every field is an injected collaborator. coordinator supplies the
 * navigator (navController and its resources) and openDeeplink. The separate resources field is
 * used only in fetchItems and openCollection.
 */
internal class SolteBexItemsMiddlewareImpl(
   private val todayAnalytics: SolteBexAnalytics,
   private val deepLinkAnalytics: AnalyticsTracker,
   private val coordinator: DeeplinkHandler,
   private val deepLinkResolver: LinkResolver,
   private val actionDispatcher: ActionDispatcher,
   private val timeProvider: TimeProvider,
   private val resources: Resources,
   private val localizationProvider: LocalizedStrings,
) : SolteBexItemsMiddleware {
   override suspend fun reloadItems(loadState: LoadState) {
      // The event is tracked before the branch, so it is logged whether onboarding starts or the
      // water tracker opens.
      todayAnalytics.analytics.track(BriroRaSelectTapEvent(PERSONAL_PLAN), null)
      // A user in low progress gets onboarding tagged with the BriroRa source instead of the
      // feature screen.
      if (loadState.isLowProgressState()) {
         actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.BriroRa))
      } else {
         DeepLinkLauncher.launch(
            coordinator.navigator.navController,
            Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_water_tracker))
         )
      }
   }

   /**
    * Only navigates to the trainings deep link; unlike clearItems, which opens the same link, it
    * tracks no event.
    */
   override fun dismissBanner() {
      coordinator.navigator.navController.navigate(
         Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_trainings)),
         null
      )
   }

   override suspend fun handleConsents(
      isLockedMyPlan: Boolean,
      consentsState: ConsentsState,
      showConsentDialog: Boolean,
   ) {
      // The chat tap is attributed to the locked plan screen when the plan is locked, and
      // otherwise to "home_screen".
      todayAnalytics.analytics.track(
         ChatSelectTapEvent(if (isLockedMyPlan) LOCKED_MY_PLAN_SCREEN else PERSONAL_PLAN),
         null
      )

      // The branches are checked in order. The consent deep link opens only when the band has no
      // Intercom data and showConsentDialog is true. Every other case opens the Intercom chat
      // directly.
      when {
         consentsState.hasBandIntercomData -> {
            actionDispatcher.dispatch(
               HomeAction.OpenIntercomChat(IntercomViewSource.PERSONAL_PLAN)
            )
         }
         showConsentDialog -> {
            // The consent link is formatted with the CHAT consent source and the PERSONAL_PLAN
            // view source.
            DeepLinkLauncher.launch(
               coordinator.navigator.navController,
               Uri.parse(
                  coordinator.navigator.resources.getString(
                     R.string.deep_link_intercom_consent,
                     IntercomConsentSource.CHAT, IntercomViewSource.PERSONAL_PLAN
                  )
               )
            )
         }
         else -> {
            actionDispatcher.dispatch(
               HomeAction.OpenIntercomChat(IntercomViewSource.PERSONAL_PLAN)
            )
         }
      }
   }

   /**
    * Only logs the step tracking tap and navigates nowhere; applyFilter logs the same event and
    * then opens steps.
    */
   override fun refreshItems() {
      todayAnalytics.analytics.track(StepTrackingOpenTapEvent(PERSONAL_PLAN), null)
   }

   override fun loadPage(position: Int, chapterId: String) {
      todayAnalytics.apply {
         // When regionProvider is active, the nutrition card event replaces the CBT chapter event;
         // either way the chapter screen below opens.
         when {
            regionProvider.isActive() ->
               analytics.track(UaNutritionCardOpenTapEvent.INSTANCE, null)
            else ->
               analytics.track(CbtChapterOpenTapEvent(PERSONAL_PLAN, chapterId, position.toString()), null)
         }
      }

      // The chapter id fills the resource's format argument; position is used only for analytics,
      // as a string.
      val uri = Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_cbt_chapter_screen, chapterId))
      DeepLinkLauncher.launch(coordinator.navigator.navController, uri)
   }

   override suspend fun loadItems(loadState: LoadState) {
      todayAnalytics.analytics.track(FastingOpenTapEvent(), null)
      // Low progress starts onboarding with the Fasting source instead of opening the fasting
      // screen.
      if (loadState.isLowProgressState()) {
         actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.Fasting))
      } else {
         DeepLinkLauncher.launch(
            coordinator.navigator.navController,
            Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_fasting))
         )
      }
   }

   override suspend fun fetchItems(
      tag: AccessMapTag,
      position: Int,
      silent: Boolean,
      focusState: FocusLoadState,
      remoteConfigState: RemoteConfigState,
   ) {
      // When the focus state is not LoadedFocusState, the method returns before any tracking,
      // navigation or access recording.
      val focusTabs = (focusState as? FocusLoadState.LoadedFocusState)?.mode ?: return

      val deeplink = deepLinkResolver.resolve(tag.deeplink)
      // Shadows the Int parameter with its string form, which the purchase card event below
      // expects.
      val position = position.toString()
      todayAnalytics.analytics.track(
         WebPurchaseCardOpenTapEvent(
            position,
            deeplink.destination,
            deeplink.extraId
         ),
         null
      )

      // PathDeepLink is only tracked as a close and nothing is opened. Challenge links go to the
      // challenges flow through an action. All other kinds open through the coordinator.
      when (deeplink) {
         is DeepLink.PathDeepLink -> deepLinkAnalytics.trackClose(
            deeplink.destination,
            deeplink.extraId,
            deeplink.source
         )
         is DeepLink.Challenge -> {
            actionDispatcher.dispatch(ChallengeAction.StartChallengesFlowByDeeplink(deeplink))
            deepLinkAnalytics.trackOpen(
               deeplink.destination, deeplink.extraId, deeplink.source
            )
         }
         else -> {
            // Null means the resolved raw value is opened unchanged; each later rule that matches
            // overwrites the value before it.
            var adjustedLink: String? = null

            // The personal program link replaces the collection link only when the tag's relation
            // gives a NorteTix focus whose direction, once adjusted for the current features,
            // equals the active tab's direction.
            if (deeplink is DeepLink.CollectionDetails && focusTabs is FendaDexTabs.NorteTix) {
               val relationFocusMode = WebTagToFendaDexModeRelations.Relation
                  .findFocusMode(tag) as? FendaDexMode.NorteTixFocus

               if (relationFocusMode != null
                  && relationFocusMode.programDirection
                  .adjustDirectionForFeatures(focusTabs.resolveFeatures()) == focusTabs.programDirection
               ) {
                  // SECONDARY is passed when the tab has a challenge, PRIMARY otherwise; for
                  // example, a matching tag with hasChallenge() true yields the personal program
                  // link built with SECONDARY.
                  adjustedLink = resources.getString(
                     R.string.deep_link_personal_program,
                     if (focusTabs.hasChallenge()) {
                        SolteBexCallSource.SECONDARY
                     } else {
                        SolteBexCallSource.PRIMARY
                     }
                  )
               }
            }

            // Applies only to collection ids 100 and 99, and rewrites the raw link text instead of
            // rebuilding it from resources.
            if (deeplink is DeepLink.CollectionDetails && deeplink.collectionId in listOf(100, 99)) {
               if (localizationProvider.isRightToLeft) {
                  adjustedLink = deeplink.rawValue
                     .replace("100", "105")
                     .replace("99", "104")
               }
               // Runs after the right-to-left check, so when both flags are set the fallback
               // replacement wins: id 100 becomes 123, not 105.
               if (localizationProvider.isFallbackEnabled) {
                  adjustedLink = deeplink.rawValue
                     .replace("100", "123")
                     .replace("99", "124")
               }
            }

            // Opens whichever link the rules above left, or the resolved raw value when none
            // applied.
            coordinator.openDeeplink(adjustedLink ?: deeplink.rawValue)

            deepLinkAnalytics.trackOpen(deeplink.destination, deeplink.extraId, deeplink.source)
         }
      }

      // Access history is recorded for every link kind that passes the focus check, unless silent
      // is true, dated with the time provider's local date.
      if (!silent) {
         val accessedWebTag = AccessHistoryEntry(
            tagId = tag.id,
            type = AccessMapHistoryType.FOR_ME,
            lastAccessDate = timeProvider.getLocalDate()
         )
         actionDispatcher.dispatch(PridaTroAction.TrackWebTagAccessed(accessedWebTag))
      }
   }

   override fun clearItems() {
      // Logs the trainings tap before navigating, so the event is recorded even if navigation
      // fails.
      todayAnalytics.analytics.track(TrainingsOpenTapEvent.INSTANCE, null)
      coordinator.navigator.navController.navigate(
         Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_trainings)),
         null
      )
   }

   override suspend fun updateItems(loadState: LoadState) {
      todayAnalytics.analytics.track(FoodDiaryOpenTapEvent(PERSONAL_PLAN), null)
      // Low progress starts onboarding with the Meals source; otherwise the calorie tracker opens
      // with the TODAY view source.
      if (loadState.isLowProgressState()) {
         actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.Meals))
      } else {
         DeepLinkLauncher.launch(
            coordinator.navigator.navController,
            Uri.parse(
               coordinator.navigator.resources.getString(
                  R.string.deep_link_calorie_tracker_new,
                  CalorieTrackerViewSource.TODAY
               )
            )
         )
      }
   }

   override suspend fun applyFilter(loadState: LoadState) {
      todayAnalytics.analytics.track(StepTrackingOpenTapEvent(PERSONAL_PLAN), null)
      // Low progress starts onboarding with the Walk source; otherwise the step statistics
      // dashboard opens with the FOR_ME call source.
      if (loadState.isLowProgressState()) {
         actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.Walk))
      } else {
         DeepLinkLauncher.launch(
            coordinator.navigator.navController,
            Uri.parse(
               coordinator.navigator.resources.getString(
                  R.string.deep_link_steps_stats_dashboard,
                  StepStatisticsCallSource.FOR_ME
               )
            )
         )
      }
   }

   override suspend fun openIntercom(
      streamChatState: StreamChatState,
      viewSource: IntercomViewSource,
   ) {
      // ShowChat is dispatched first, and the unread count is then read from the state passed in.
      actionDispatcher.dispatch(ShowChat)
      val unreadMessagesCount = streamChatState.getUnreadMessagesCount()
      todayAnalytics.analytics.track(
         ChatScreenViewEvent(
            provider = "intercom",
            eventSourceTab = if (viewSource == IntercomViewSource.CALORIE_TRACKER) {
               // Only the CALORIE_TRACKER source is reported as the food diary tab; every other
               // source counts as "home_screen".
               FOOD_DIARY_TAB
            } else {
               PERSONAL_PLAN
            },
            messagesFromCoach = if (unreadMessagesCount > 99) {
               "more_99"
            } else {
               // Counts above 99 are capped in the event: 150 unread is sent as "more_99", while
               // 99 is sent as "99".
               unreadMessagesCount.toString()
            }
         ), null
      )
   }

   override suspend fun prefetchItems() {
      // Logs the locked plan view and then asks the store to check the locked content variation
      // conditions.
      todayAnalytics.analytics.track(LockedMyPlanViewEvent, null)
      actionDispatcher.dispatch(HomeAction.CheckLockedContentVariationConditions)
   }

   override suspend fun loadInitialItems() {
      // Logs the course tap, then leaves opening the course screen to the store through an action.
      todayAnalytics.analytics.track(CourseOpenTapEvent, null)
      actionDispatcher.dispatch(CourseAction.OpenCourseScreenAction)
   }

   override suspend fun onItemSelected(streamChatState: StreamChatState) {
      // Authorization is requested only when the chat state is loaded and not yet authorized.
      // States that are not loaded skip it, and the chat screen opens below in every case.
      if (streamChatState is StreamChatState.Loaded &&
         streamChatState.authorizationState !is AuthorizationState.Authorized
      ) {
         actionDispatcher.dispatch(ChatAction.AuthorizeInChat(closeAfterSuccess = true))
      }

      todayAnalytics.analytics.track(FensaRiaOpenEvent.fensaRiaOpenEvent, null)
      NavigationUtils.openUri(
         coordinator.navigator.navController,
         Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_chat))
      )
   }

   override fun unsubscribe() {
      // Unlike the other handlers, this one navigates before tracking, so the support tap is
      // logged after the support deep link is opened.
      NavigationUtils.openUri(
         coordinator.navigator.navController,
         Uri.parse(coordinator.navigator.resources.getString(R.string.deep_link_support, "TODAY_SUPPORT")),
      )
      todayAnalytics.analytics.track(ContactSupportTapEvent.INSTANCE, null)
   }

   override fun openCollection(
      collection: TrainingCollection,
      source: CollectionDetailsSource,
   ) {
      // The collection id is sent as a string and programId as an empty string, because a
      // collection has no program here.
      todayAnalytics.analytics.track(
         TrainingSelectTapEvent(
            screenName = PERSONAL_PLAN,
            collectionId = collection.id.toString(),
            programId = "",
            training = collection.title
         ),
         null
      )
      // The resource is formatted with the collection id and the source id. It is then passed
      // through the resolver, and its raw value is opened.
      val deepLink = resources.getString(
         R.string.deep_link_collection_details,
         collection.id,
         source.id
      )
      coordinator.openDeeplink(deepLinkResolver.resolve(deepLink).rawValue)
   }

   companion object {
      /**
       * The analytics screen name used by most events here; PERSONAL_PLAN maps to "home_screen".
       */
      private const val PERSONAL_PLAN = "home_screen"
      private const val FOOD_DIARY_TAB = "food_diary_tab"
      private const val LOCKED_MY_PLAN_SCREEN = "locked_my_plan_screen"
   }
}
