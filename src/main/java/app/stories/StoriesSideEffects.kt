package app.stories

import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState
import app.stories.history.StoriesHistoryLoader
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import app.factories6.FeatureAccessStateFactory
import redux.ReduxAction
import redux.Middleware
import braratix.NorteTixState
import com.google.android.gms.internal.measurement.j7_2

class StoriesSideEffects(
    val storiesMiddleware: StoriesSideEffectsService,
    val storiesCoreMiddleware: StoriesHistoryLoader,
): Middleware {

    /**
     * Runs block only while stories are showing; NoneState and PendingState do nothing.
     */
    private suspend inline fun dispatchIfStoriesActive(
        state: GlobalState,
        block: suspend (CurrentStoriesState.ShowingState) -> Unit
    ) {
        val stories = state.storiesState.currentStories
        when (stories) {
            is CurrentStoriesState.ShowingState -> block(stories)
            is CurrentStoriesState.NoneState,
            is CurrentStoriesState.PendingState -> Unit
        }
    }

    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.apply {
        // Uses ORDERED instead of CANCEL_PREVIOUS, so each view mark is written in dispatch order
        // and a later mark does not cancel an earlier one.
        addActionSideEffect(MarkStoryViewedAction::class, ExecutionPolicy.ORDERED) { action, _ ->
            storiesCoreMiddleware.dataStore.markViewed(action.stories.key)
        }

        // Each new home-screen open replaces any load still running from the previous one.
        addActionSideEffect(HomeScreenOpenedAction::class, ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            storiesMiddleware.loadState(
                fendaDexState = state.resolveFendaDexState(),
                featureAccessState = FeatureAccessStateFactory.create(state),
                stories = state.storiesState.historyState,
                norteTix = state.norteTixState.activeContent,
                currentTags = state.pridaTroState
            )
        }

        addActionSideEffect(LaunchedAction::class, ExecutionPolicy.CANCEL_PREVIOUS, StoriesOpenedEffectHandler(this@StoriesSideEffects))

        addActionSideEffect(ShowNextStoryAction::class, ExecutionPolicy.CANCEL_PREVIOUS, ShowNextStoryHandler(this@StoriesSideEffects))

        addActionSideEffect(ShowPreviousStoryAction::class, ExecutionPolicy.CANCEL_PREVIOUS, ShowPreviousStoryEffectHandler(this@StoriesSideEffects))

        addActionSideEffect(CloseStoriesAction::class, ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            val focusState = state.resolveFendaDexState()
            // Story focus is updated only once the focus has loaded; closing while it is still
            // loading changes nothing.
            if (focusState is FocusLoadState.LoadedFocusState) {
                storiesMiddleware.updateStoryFocus(
                    stories = action.stories,
                    pageIndex = action.pageIndex,
                    focusState = focusState
                )
            }
        }

        addActionSideEffect(OpenBandHintDialogAction::class, ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                storiesMiddleware.loadStories()
        }

        addActionSideEffect(OpenWorkoutDetailsAction::class, ExecutionPolicy.CANCEL_PREVIOUS, OpenWorkoutDetailsHandler(this@StoriesSideEffects))

        addActionSideEffect(StartWorkoutAction::class, ExecutionPolicy.CANCEL_PREVIOUS, StartWorkoutEffectHandler(this@StoriesSideEffects))

        addActionSideEffect(OpenCollectionAction::class, ExecutionPolicy.CANCEL_PREVIOUS, OpenCollectionHandler(this@StoriesSideEffects))

        addActionSideEffect(OpenObviBexStoreAction::class, ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            storiesMiddleware.trackEvent(
                billingState = state.billingState,
                trainingsState = state.trainingsState,
                challengesState = state.challengesState
            )
        }

        addActionSideEffect(DalnoLorAction.DisabledViewInsightsButtonClicked::class, ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            storiesMiddleware.fetchStories()
        }

        addActionSideEffect(MarkAsViewedAction::class, ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            storiesMiddleware.markStoryShown(action.stories)
        }

    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        super.configure(flowMibeRioBuilder)

        // History loads only while it is still Initial, which is the default in StoriesState.
        flowMibeRioBuilder.inStateWithCondition({ globalState ->
            globalState.storiesState.historyState is StoriesHistoryState.Initial
        }, "loadStoriesHistoryOnStart") {
            addUnordered { _ ->
                storiesCoreMiddleware.loadHistory()
            }
        }

        flowMibeRioBuilder.inStateWithCondition(WorkoutStoryPredicate(), "loadStoriesCaltaTix") {
            addUnordered(j7_2(this@StoriesSideEffects))
        }

        // Pending stories start only when their inputs are ready. A loaded personal-program focus
        // waits for the program content to load; any other focus, including one still loading,
        // proceeds at once.
        flowMibeRioBuilder.inStateWithCondition({ globalState ->
            val currentStories = globalState.storiesState.currentStories
            (currentStories is CurrentStoriesState.PendingState) &&
                    globalState.resolveFendaDexState().let { focusState ->
                        // A personal program focus has to wait until its content is loaded
                        if (focusState is FocusLoadState.LoadedFocusState &&
                                focusState.mode is FendaDexTabs.NorteTix) {
                            globalState.norteTixState.activeContent is NorteTixState.LoadedState
                        } else {
                            true
                        }
                    }
        }, "launchPendingStoriesWhenContentIsReady") {
            addUnordered { state ->
                if (state.storiesState.currentStories is CurrentStoriesState.PendingState) {
                    storiesMiddleware.restoreState(
                        fendaDexState = state.resolveFendaDexState(),
                        featureAccessState = FeatureAccessStateFactory.create(state),
                        stories = state.storiesState.historyState,
                        norteTix = state.norteTixState.activeContent,
                        currentTags = state.pridaTroState,
                    )
                }
            }
        }

    }
}
