/*
 * Handles the side effects of the stories feature by recording analytics, saving that a story set
 * was viewed, dispatching redux actions and navigating through the router. Most handlers narrow
 * loosely typed state (focus, collections, program trainings) to its loaded variant with safe
 * casts and return early when any part is not ready, so nothing is marked or dispatched half-way.
 * Loading always ends in loadStoryTrainings, which asks the resolver for a story set and navigates
 * only when one is returned. loadState first checks whether the program tab is waiting on an
 * unloaded program, and if so queues a pending action instead. The store-link handler builds two
 * URLs and picks one by subscription state and token availability.
 */
package app.stories.coroutines

import app.redux.ActionDispatcher
import analytics.bracelet.BraceletsScreenAction
import app.camera.internal.UrlTokenAppender
import app.chat.factory.GlobalState
import app.collections.CollectionSelectionState
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.TrainingsState
import app.collections.WorkoutAction
import app.di.factory4.PridaTroState
import app.factories6.FeatureAccessState
import app.home.middleware.HomeAction
import app.navigation8.StoriesRouter
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import usecase.Result
import app.stories.StoriesAction
import app.stories.StoriesSideEffectsService
import app.stories.StoriesState
import app.stories.StoriesState2
import app.stories.analytics.StoriesTracker
import app.user.usecase.GetUserDataUseCase
import challenges.ChallengesState
import challenges.CurrentChallengeState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getActiveSubscriptionId
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.R
import dagger.factory.context.StoriesDataStore
import masking.maskSubstring
import braratix.NorteTixState
import quavivo.NorteTixAction as ProgramScreenAction
import quavivo.sourceOf
import program.workout.state.ProgramWorkoutState
import purchase.flow.PurchaseFlowState
import user.OneTimeToken

/**
 * Holds no mutable state of its own; every method works only from its arguments and the injected
 * collaborators.
 */
class StoriesEffectHandler(
    private val storiesProvider: app.stories.ui.StoriesResolver,
    private val generateOneTimeTokenUseCase: GetUserDataUseCase,
    private val actionsDispatcher: app.redux.ActionDispatcher,
    private val uiEffectDispatcher: app.factories3.UiEffectDispatcher,
    private val coordinator: StoriesRouter,
    private val dataStore: StoriesDataStore,
    private val analytics: StoriesTracker,
    private val resources: android.content.res.Resources,
    private val clickIdProvider: di.factory.ClickIdProvider,
    private val trainingsSourceMapper: app.collections.CollectionDetailsText,
    private val webAppUrlProvider: WebAppUrlProvider,
    private val storeUrlProvider: StoreUrlProvider,
) : StoriesSideEffectsService {
    /**
     * Saves the viewed flag under the story set's key; the close, sync, start and band handlers
     * all call this.
     */
    override suspend fun markStoryShown(stories: Stories) {
        dataStore.setStoriesViewed(stories.key)
    }

    /**
     * Only the listed story sets and BAND are tracked here; any other set does nothing. The last
     * tracking argument is true only when onboarding is InProgress with the GENERAL scenario, and
     * false when onboarding is in any other state.
     */
    override suspend fun showStory(stories: Stories, index: Int, globalState: GlobalState) {
        when (stories) {
            Stories.PROFILE_UPDATE, Stories.WALL_PILATES, Stories.HOME_PILATES, Stories.HOME_PILATES_FEMALE,
            Stories.CALISTHENICS, Stories.CALISTHENICS_FEMALE, Stories.GYM, Stories.GYM_FEMALE, Stories.HOME_GYM,
            Stories.HOME_GYM_FEMALE, Stories.STEPS, Stories.PERIOD_TRACKER -> {
                val onboardingFlowState = globalState.dalnoLorState.dalnoLorOnboardingState as? DalnoLorOnboardingState.InProgress
                analytics.trackStoryViewed(stories, index, onboardingFlowState?.scenario == DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL)
            }
            Stories.BAND -> {
                analytics.trackStoryViewed(stories, index, false)
                // Detects the final page, for example size 4 and index 3, where the band hint
                // dialog opens and the set is then marked as viewed.
                if (stories.size - 1 == index) {
                    actionsDispatcher.dispatch(StoriesAction.OpenBandHintDialogAction)
                    markStoryShown(stories)
                }
            }
            else -> {}
        }
    }

    override suspend fun updateStoryFocus(
        stories: Stories,
        index: Int,
        focusState: FocusLoadState.LoadedFocusState
    ) {
        // Every story set, including those that fall to the empty branch, has its close tracked
        // and is marked viewed before any set-specific routing.
        analytics.trackStoriesClose(stories, index)
        markStoryShown(stories)
        when (stories) {
            Stories.PROFILE_UPDATE, Stories.WALL_PILATES, Stories.HOME_PILATES, Stories.HOME_PILATES_FEMALE,
            Stories.CALISTHENICS, Stories.CALISTHENICS_FEMALE, Stories.GYM, Stories.GYM_FEMALE, Stories.HOME_GYM,
            Stories.HOME_GYM_FEMALE, Stories.STEPS -> {
                // Returns the user to home on the default tab of the loaded focus mode.
                actionsDispatcher.dispatch(HomeAction.OpenHomeFlow(focusState.mode.defaultTab))
            }
            Stories.BAND -> {
                actionsDispatcher.dispatch(StoriesAction.OpenBandHintDialogAction)
            }
            Stories.PERIOD_TRACKER -> {
                // The period tracker leaves the stories screen first and then discards consent
                // data that was collected but not confirmed.
                coordinator.navigateBack()
                actionsDispatcher.dispatch(DalnoLorAction.ClearIntermediateConsentData)
            }

            else -> {}
        }
    }

    override suspend fun syncFocus(
        focusState: FocusLoadState,
        collectionsState: CollectionsState,
        stories: Stories
    ) {
        // Each guard returns without marking the story, so the set stays unviewed if focus,
        // collections or the collection with id 0 is missing.
        val focusLoadedState = focusState as? FocusLoadState.LoadedFocusState ?: return
        val collectionsLoadedState = collectionsState as? CollectionsState.Loaded ?: return
        val collection =
            collectionsLoadedState.collections?.firstOrNull { it.id == 0 } ?: return
        markStoryShown(stories)
        // Home is opened before the collection is selected, with Stories given as the details
        // source.
        actionsDispatcher.dispatch(HomeAction.OpenHomeFlow(focusLoadedState.mode.defaultTab))
        actionsDispatcher.dispatch(
            CollectionsEvent.CollectionSelected(
                collection,
                CollectionDetailsSource.Stories,
            )
        )
    }

    /**
     * Marks the set viewed, opens home, then opens the first program activity with StoriesDetails
     * as the workout state.
     */
    override suspend fun startFocus(
        focusState: FocusLoadState,
        trainingsState: NorteTixState,
        stories: Stories
    ) {
        val focusLoadedState = focusState as? FocusLoadState.LoadedFocusState ?: return
        val programTrainingsState = trainingsState as? NorteTixState.Loaded ?: return
        // Picks the activity with the smallest position, for example positions 2, 0, 5 give the
        // one at 0. An empty list returns before anything is marked.
        val activity = programTrainingsState.programEntry.firstActivities.minByOrNull { it.position }
            ?: return
        markStoryShown(stories)
        actionsDispatcher.dispatch(HomeAction.OpenHomeFlow(focusLoadedState.mode.defaultTab))
        actionsDispatcher.dispatch(
            ProgramScreenAction.OpenCaltaTix(
                activity,
                ProgramWorkoutState.StoriesDetails,
            )
        )
    }

    /**
     * Leaves the stories screen and then opens the band screen, in that order.
     */
    override suspend fun loadStories() {
        coordinator.navigateBack()
        actionsDispatcher.dispatch(BraceletsScreenAction.OpenMyBandScreen)
    }

    /**
     * Follows the same steps as startFocus but opens the activity with the Stories workout state
     * instead of StoriesDetails.
     */
    override suspend fun startWorkout(
        focusState: FocusLoadState,
        trainingsState: NorteTixState,
        stories: Stories
    ) {
        val focusLoadedState = focusState as? FocusLoadState.LoadedFocusState ?: return
        val programTrainingsState = trainingsState as? NorteTixState.Loaded ?: return
        val activity = programTrainingsState.programEntry.firstActivities.minByOrNull { it.position }
            ?: return
        markStoryShown(stories)
        actionsDispatcher.dispatch(HomeAction.OpenHomeFlow(focusLoadedState.mode.defaultTab))
        actionsDispatcher.dispatch(
            ProgramScreenAction.OpenCaltaTix(
                activity,
                ProgramWorkoutState.Stories,
            )
        )
    }

    /**
     * Unlike the other handlers this is not suspending. The scenario is null unless onboarding is
     * in progress, and the subscription id is null when there is no purchase state.
     */
    override fun storiesOpened(stories: Stories, globalState: GlobalState) {
        val onboardingFlowState = globalState.dalnoLorState.dalnoLorOnboardingState as? DalnoLorOnboardingState.InProgress
        val scenario = onboardingFlowState?.scenario
        val activeSubscriptionId = globalState.billingState.purchaseState?.getActiveSubscriptionId()
        analytics.trackStoriesOpened(stories, scenario, activeSubscriptionId)
    }

    override suspend fun showPreviousStory(stories: Stories, index: Int, globalState: GlobalState) {
        val onboardingFlowState = globalState.dalnoLorState.dalnoLorOnboardingState as? DalnoLorOnboardingState.InProgress
        val isGeneralScenario =
            onboardingFlowState?.scenario == DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL
        // The back step is tracked for every story set before the period-tracker check.
        analytics.trackStoriesBack(stories, index)
        when (stories) {
            Stories.PERIOD_TRACKER -> {
                // Going back from the fourth page of the general onboarding flow
                if (isGeneralScenario && index == 3) {
                    actionsDispatcher.dispatch(DalnoLorAction.ClearIntermediateConsentData)
                }
            }
            else -> {}
        }
    }

    /**
     * Unlike loadState, this skips the pending check and always resolves and launches immediately.
     */
    override suspend fun restoreState(
        focusState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        storiesState: StoriesState2,
        trainingsState: NorteTixState,
        pridaTroState: PridaTroState
    ) {
        loadStoryTrainings(
            focusState,
            featureAccessState,
            storiesState,
            trainingsState,
            pridaTroState
        )
    }

    override suspend fun loadState(
        focusState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        storiesState: StoriesState2,
        trainingsState: NorteTixState,
        pridaTroState: PridaTroState
    ) {
        val norteTixMode =
            focusState is FocusLoadState.LoadedFocusState && focusState.mode is FendaDexTabs.NorteTix
        val selectedProgram = trainingsState is NorteTixState.Loaded
        // Defers only when focus is loaded in NorteTix mode while program trainings are not yet
        // Loaded. Any other case, including focus not being loaded at all, resolves stories now.
        if (norteTixMode && !selectedProgram) {
            actionsDispatcher.dispatch(StoriesAction.AddPendingStoriesAction)
        } else {
            loadStoryTrainings(
                focusState,
                featureAccessState,
                storiesState,
                trainingsState,
                pridaTroState
            )
        }
    }

    override suspend fun trackEvent(
        purchaseFlowState: PurchaseFlowState,
        trainingsState: TrainingsState,
        challengesState: ChallengesState
    ) {
        // A missing purchase state counts as no active subscription.
        val hasActiveSubscription =
            purchaseFlowState.purchaseState?.hasAutoRenew() ?: false
        val clickId = clickIdProvider.getClickId()
        // Fills the web-user link template with the web app URL and click id. It is used only for
        // subscribers and only after a one-time token is obtained.
        val powerMatWebStoreLinkWithFallback = resources.getString(
            R.string.equipment_stories_power_mat_store_link_for_web_user,
            webAppUrlProvider.webAppUrl,
            clickId,
        )
        // Declared var because subscribers with a token get this link replaced by the tokenized
        // web link.
        var powerMatStoreLink = resources.getString(
            R.string.equipment_stories_power_mat_store_link_for_app_user,
            storeUrlProvider.storeUrl,
            clickId,
        )
        val source = trainingsState.caltaTixState.source
        val collectionDetailsState =
            (trainingsState.collectionsState as? CollectionsState.Loaded)?.detailsState as? CollectionSelectionState.Selected
        val challenge =
            challengesState.currentChallengeState as? CurrentChallengeState.Selected
        // Non-subscribers get the plain store link, both tracked and opened, with no token
        // request.
        if (!hasActiveSubscription) {
            analytics.trackProgramStory(
                powerMatStoreLink,
                challenge?.challengeId,
                challenge?.challengeName,
                trainingsSourceMapper.formatDescription(
                    collectionDetailsState?.source,
                    source
                ),
            )
            coordinator.openUrl(powerMatStoreLink)
        } else {
            // Any result that is not Success gives a null token, which leaves the app-user store
            // link in place.
            val oneTimeToken = (generateOneTimeTokenUseCase() as? Result.Success<*>)?.value as OneTimeToken?
            if (oneTimeToken != null) {
                powerMatStoreLink = UrlTokenAppender.appendToken(
                    powerMatWebStoreLinkWithFallback,
                    oneTimeToken.token,
                )
            }
            // The tracked link is masked with the token while the opened link keeps it, so
            // analytics do not record the raw token.
            analytics.trackProgramStory(
                powerMatStoreLink.maskSubstring(oneTimeToken?.token),
                challenge?.challengeId,
                challenge?.challengeName,
                trainingsSourceMapper.formatDescription(
                    collectionDetailsState?.source,
                    source
                ),
            )
            coordinator.openUrl(powerMatStoreLink)
        }
    }

    override suspend fun fetchStories() {
        // Shows an informational snackbar and then reports that the disabled story button was
        // tapped on the parameters page.
        uiEffectDispatcher.emitEffect(
            app.factories3.TextSnackbar(
                title = resources.getString(R.string.period_tracker_log_your_period_info_to_start),
                icon = R.drawable.ic_checkbox_fill
            )
        )
        actionsDispatcher.dispatch(DalnoLorAction.DisabledStoryButtonClickedOnParamsPage)
    }

    override suspend fun finishStory(storiesState: StoriesState, trainingsState: NorteTixState) {
        // A state that is not ShowingState gives null and falls to the empty branch.
        when ((storiesState as? StoriesState.ShowingState)?.stories) {
            Stories.WALL_PILATES, Stories.HOME_PILATES_FEMALE, Stories.CALISTHENICS_FEMALE,
            Stories.TREADMILL_MALE, Stories.TREADMILL_FEMALE, Stories.INDOOR_WALKING_MALE, Stories.INDOOR_WALKING_FEMALE,
            Stories.OUTDOOR_WALKING_MALE, Stories.OUTDOOR_WALKING_FEMALE -> {
                // Only the listed workout-style sets preload. Without loaded program trainings or
                // with no activities, nothing is dispatched.
                val programTrainingsState = trainingsState as? NorteTixState.Loaded ?: return
                val activity = programTrainingsState.programEntry.firstActivities.minByOrNull { it.position }
                    ?: return
                actionsDispatcher.dispatch(WorkoutAction.Preload(activity.id, activity.trainingType))
            }
            else -> {}
        }
    }

    /**
     * Uses the program key from the trainings source, or null when there is none, to resolve the
     * story set. A null result launches nothing and leaves navigation untouched. Otherwise the
     * launch action is dispatched before navigating to stories.
     */
    private suspend fun loadStoryTrainings(
        focusState: FocusLoadState,
        featureAccessState: FeatureAccessState,
        storiesState: StoriesState2,
        trainingsState: NorteTixState,
        pridaTroState: PridaTroState
    ) {
        val program = trainingsState.sourceOf()?.programKey
        val stories = storiesProvider.resolveStories(
            focusState,
            featureAccessState,
            storiesState,
            pridaTroState,
            program
        )
        if (stories != null) {
            actionsDispatcher.dispatch(StoriesAction.LaunchedAction(stories))
            coordinator.navigateToStories()
        }
    }
}
