/*
 * Wires the stories feature into the redux middleware DSL. install binds each stories action to a
 * handler that calls StoriesSideEffectsService or StoriesHistoryLoader, either inline or through a
 * handler class built with this instance. configure adds cases that run effects whenever the
 * global state matches a predicate: loading history at start, finishing workout stories, and
 * restoring pending stories once focus content is ready. Every action handler uses CANCEL_PREVIOUS
 * except the viewed-marking one, which is ORDERED.
 */
package app.stories

import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.stories.history.StoriesHistoryLoader
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import redux.ReduxAction
import redux.Middleware
import braratix.NorteTixState
import app.stories.StoriesAction.CloseStoriesAction
import app.stories.StoriesAction.HomeScreenOpenedAction
import app.stories.StoriesAction.LaunchedAction
import app.stories.StoriesAction.MarkAsViewedAction
import app.stories.StoriesAction.OpenBandHintDialogAction
import app.stories.StoriesAction.OpenCollectionAction
import app.stories.StoriesAction.OpenObviBexStoreAction
import app.stories.StoriesAction.OpenWorkoutDetailsAction
import app.stories.StoriesAction.ShowNextStoryAction
import app.stories.StoriesAction.ShowPreviousStoryAction
import app.stories.StoriesAction.StartWorkoutAction

class StoriesSideEffects(
    val storiesMiddleware: StoriesSideEffectsService,
    val storiesCoreMiddleware: StoriesHistoryLoader,
): Middleware {

    /**
     * Runs block only while stories are being shown, handing it the ShowingState; with no stories
     * or pending stories it does nothing.
     */
    internal suspend inline fun dispatchIfStoriesActive(
        state: GlobalState,
        block: suspend (StoriesState.ShowingState) -> Unit
    ) {
        val stories = state.storiesState.currentStories
        when (stories) {
            is StoriesState.ShowingState -> block(stories)
            StoriesState.NoneState,
            StoriesState.PendingState -> Unit
        }
    }

    /**
     * Handler classes get this instance so they can reach both services held in its fields.
     */
    override fun install(sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = sideEffectsScope.apply {
        // Writes the viewed flag to the data store under the story's key; this is the only handler
        // registered as ORDERED.
        onAction<MarkStoryViewedAction>(ExecutionPolicy.ORDERED) { action, _ ->
            storiesCoreMiddleware.dataStore.setStoriesViewed(action.stories.key)
        }

        // Loads the home-screen stories from the resolved focus, feature access, story history,
        // versioned content and pridaTro state.
        onAction<HomeScreenOpenedAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            storiesMiddleware.loadState(
                focus = state.resolveFendaDexState(),
                featureAccessState = state.toFeatureAccessState(),
                historyState = state.storiesState.historyState,
                norteTixState = state.norteTixState.versionedContentState,
                pridaTroState = state.pridaTroState
            )
        }

        // Launch, next and previous story are each handled by their own handler class.
        onAction<LaunchedAction>(ExecutionPolicy.CANCEL_PREVIOUS, StoriesOpenedEffectHandler(this@StoriesSideEffects))

        onAction<ShowNextStoryAction>(ExecutionPolicy.CANCEL_PREVIOUS, ShowNextStoryHandler(this@StoriesSideEffects))

        onAction<ShowPreviousStoryAction>(ExecutionPolicy.CANCEL_PREVIOUS, ShowPreviousStoryEffectHandler(this@StoriesSideEffects))

        // The page reached in the closed stories is saved only when focus has loaded; with any
        // other focus state closing does nothing here.
        onAction<CloseStoriesAction>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            val focusState = state.resolveFendaDexState()
            if (focusState is FocusLoadState.LoadedFocusState) {
                storiesMiddleware.updateStoryFocus(
                    stories = action.stories,
                    pageIndex = action.pageIndex,
                    focusState = focusState
                )
            }
        }

        // Opening the band hint dialog triggers a stories load through the service.
        onAction<OpenBandHintDialogAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
                storiesMiddleware.loadStories()
        }

        onAction<OpenWorkoutDetailsAction>(ExecutionPolicy.CANCEL_PREVIOUS, OpenWorkoutDetailsHandler(this@StoriesSideEffects))

        onAction<StartWorkoutAction>(ExecutionPolicy.CANCEL_PREVIOUS, StartWorkoutEffectHandler(this@StoriesSideEffects))

        onAction<OpenCollectionAction>(ExecutionPolicy.CANCEL_PREVIOUS, OpenCollectionHandler(this@StoriesSideEffects))

        // Tracks the store opening with the billing, trainings and challenges state of the global
        // state.
        onAction<OpenObviBexStoreAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
            storiesMiddleware.trackEvent(
                billingState = state.billingState,
                trainingsState = state.trainingsState,
                challengesState = state.challengesState
            )
        }

        // A click on the disabled view-insights button fetches stories.
        onAction<DalnoLorAction.DisabledViewInsightsButtonClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            storiesMiddleware.fetchStories()
        }

        // Marks the action's stories as shown through the service, apart from the data-store write
        // done for MarkStoryViewedAction.
        onAction<MarkAsViewedAction>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
            storiesMiddleware.markStoryShown(action.stories)
        }

    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The parent configuration runs first, before the stories cases are added.
        super.configure(flowMibeRioBuilder)

        // Matches while history is still Initial, so the loader is asked for history until the
        // history state leaves Initial.
        flowMibeRioBuilder.defineStateWithCases({ globalState ->
            globalState.storiesState.historyState is StoriesState2.Initial
        }, "loadStoriesHistoryOnStart") {
            addUnordered { _ ->
                storiesCoreMiddleware.loadHistory()
            }
        }

        // Runs FinishStoryEffect whenever WorkoutStoryPredicate matches the global state.
        flowMibeRioBuilder.defineStateWithCases(WorkoutStoryPredicate(), "loadStoriesCaltaTix") {
            addUnordered(FinishStoryEffect(this@StoriesSideEffects))
        }

        // Matches only while stories are pending; a loaded focus on the NorteTix tab also needs
        // its versioned content Loaded, and every other focus state passes at once.
        flowMibeRioBuilder.defineStateWithCases({ globalState ->
            val currentStories = globalState.storiesState.currentStories
            (currentStories is StoriesState.PendingState) &&
                    globalState.resolveFendaDexState().let { focusState ->
                        // A personal program focus has to wait until its content is loaded
                        if (focusState is FocusLoadState.LoadedFocusState &&
                                focusState.mode is FendaDexTabs.NorteTix) {
                            // For example, pending stories with a loaded NorteTix focus wait here
                            // until the content reaches Loaded.
                            globalState.norteTixState.versionedContentState is NorteTixState.Loaded
                        } else {
                            true
                        }
                    }
        }, "launchPendingStoriesWhenContentIsReady") {
            // The effect checks PendingState again on the state it gets, then restores stories
            // from the same inputs the home-screen load uses.
            addUnordered { state ->
                if (state.storiesState.currentStories is StoriesState.PendingState) {
                    storiesMiddleware.restoreState(
                        focus = state.resolveFendaDexState(),
                        featureAccessState = state.toFeatureAccessState(),
                        historyState = state.storiesState.historyState,
                        norteTixState = state.norteTixState.versionedContentState,
                        pridaTroState = state.pridaTroState,
                    )
                }
            }
        }

    }
}
