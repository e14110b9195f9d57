/*
 * Declares the operations the stories side effects rely on: fetching and loading stories, showing
 * and paging, loading or restoring state, tracking events, and starting focus or workout flows.
 * All are suspend functions except storiesOpened, which can be called outside a coroutine.
 */
package app.stories

import app.chat.factory.GlobalState
import app.collections.CollectionsState
import app.collections.TrainingsState
import app.di.factory4.PridaTroState
import challenges.ChallengesState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.stories.Stories
import braratix.NorteTixState
import purchase.flow.PurchaseFlowState
import app.factories6.FeatureAccessState

/**
 * Side effects of the stories feature.
 */
interface StoriesSideEffectsService {

    suspend fun fetchStories()

    suspend fun loadStories()

    fun storiesOpened(stories: Stories, state: GlobalState)

    suspend fun showStory(stories: Stories, pageIndex: Int, state: GlobalState)

    /**
     * Takes LoadedFocusState rather than FocusLoadState, so callers must already hold a loaded
     * focus.
     */
    suspend fun updateStoryFocus(stories: Stories, pageIndex: Int, focusState: FocusLoadState.LoadedFocusState)

    /**
     * loadState and restoreState take the same five inputs: focus, feature access, history,
     * norteTix and pridaTro state.
     */
    suspend fun loadState(
        focus: FocusLoadState,
        featureAccessState: FeatureAccessState,
        historyState: StoriesState2,
        norteTixState: NorteTixState,
        pridaTroState: PridaTroState
    )

    suspend fun restoreState(
        focus: FocusLoadState,
        featureAccessState: FeatureAccessState,
        historyState: StoriesState2,
        norteTixState: NorteTixState,
        pridaTroState: PridaTroState
    )

    /**
     * Takes only billing, trainings and challenges state; no stories value is passed in.
     */
    suspend fun trackEvent(
        billingState: PurchaseFlowState,
        trainingsState: TrainingsState,
        challengesState: ChallengesState
    )

    suspend fun syncFocus(
        focusState: FocusLoadState,
        collectionsState: CollectionsState,
        stories: Stories
    )

    suspend fun startFocus(
        focusState: FocusLoadState,
        norteTixState: NorteTixState,
        stories: Stories
    )

    /**
     * Takes the whole StoriesState rather than a Stories value, so it is handed the none, pending
     * or showing case as it stands.
     */
    suspend fun finishStory(storiesState: StoriesState, norteTixState: NorteTixState)

    suspend fun markStoryShown(stories: Stories)

    /**
     * Has the same parameters as showStory: stories, a page index and the full global state.
     */
    suspend fun showPreviousStory(stories: Stories, pageIndex: Int, state: GlobalState)

    suspend fun startWorkout(focusState: FocusLoadState, norteTixState: NorteTixState, stories: Stories)
}
