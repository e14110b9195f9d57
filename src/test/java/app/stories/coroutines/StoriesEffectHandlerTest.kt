/*
 * Checks that the band hint action, run through StoriesSideEffects, closes the stories and opens
 * the band screen. StoriesEffectHandler is assembled from real routing, navigation and data store
 * objects on the Robolectric application, with user data, string stores and analytics sinks from
 * recorder. The test then reads the navigator's replayed events and the actions collected from the
 * shared ActionDispatcher.
 */
package app.stories.coroutines

import analytics.bracelet.BraceletsScreenAction
import android.app.Application
import app.analytics.payload.AnalyticsSourceMapper
import app.analytics8.AnalyticsTracker
import app.chat.factory.GlobalState
import app.dalnolor.prefs.DalnoLorStringStore
import app.factories3.UiEffectDispatcher
import app.navigation8.NavigationDependencies
import app.navigation8.StoriesRouter
import app.navigation9.DeepLinkNavigator
import app.navigation9.NavigationEvent
import app.redux.ActionDispatcher
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider
import app.stories.StoriesAction
import app.stories.StoriesSideEffects
import app.stories.analytics.StoriesTracker
import app.stories.history.StoriesHistoryLoader
import app.stories.mapper.BandStoryPageNames
import app.stories.mapper.FemaleStoryPageNames
import app.stories.mapper.HomePilatesFemaleStoriesPageKeys
import app.stories.mapper.MaleStoryPageNames
import app.stories.mapper.OnboardingPageNames
import app.stories.mapper.StoriesPage
import app.stories.mapper.StoriesPageKeys
import app.stories.ui.StoriesResolver
import app.user.usecase.GetUserDataUseCase
import dagger.factory.context.StoriesDataStore
import di.factory.ClickIdProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import userfiles.UserFileStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesEffectHandlerTest {

    @Test
    fun theBandHintLeavesTheStoriesForTheBandScreen() {
        // Collects the call names of every recorder object; the test makes no assertion on it.
        val calls = mutableListOf<String>()
        // Local shorthand so every recorder writes into the same calls list.
        fun <T> rec(type: Class<T>) = recorder(type, calls)
        val context = RuntimeEnvironment.getApplication()
        val dispatcher = ActionDispatcher()
        // Passed into StoriesRouter through NavigationDependencies, so navigation requested by the
        // handler lands in this navigator's events.
        val navigator = DeepLinkNavigator()
        // The same data store goes to the handler and to StoriesHistoryLoader below.
        val dataStore = StoriesDataStore(context)
        val handler = StoriesEffectHandler(
            StoriesResolver,
            GetUserDataUseCase(rec(UserFileStore::class.java)),
            dispatcher,
            UiEffectDispatcher(),
            StoriesRouter(NavigationDependencies(context, navigator)),
            dataStore,
            StoriesTracker(
                AnalyticsTracker(
                    rec(sdk.management.firebase.AnalyticsManager::class.java),
                    rec(sdk.management.firebase.CrashlyticsManager::class.java),
                    rec(onesignal.OneSignalManager::class.java),
                    rec(analytics5.EventLogger::class.java),
                    rec(app.domain.model.TimeProvider::class.java),
                    emptySet(),
                ),
                BandStoryPageNames(), OnboardingPageNames(), HomePilatesFemaleStoriesPageKeys, FemaleStoryPageNames(),
                StoriesPageKeys, StoriesPage(), MaleStoryPageNames(),
            ),
            context.resources,
            ClickIdProvider(),
            AnalyticsSourceMapper(),
            WebAppUrlProvider(rec(DalnoLorStringStore::class.java)),
            StoreUrlProvider(rec(DalnoLorStringStore::class.java)),
        )
        val actions = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED on Unconfined subscribes on this thread before runMiddleware starts, so the
        // collector is in place before any action is dispatched.
        val collecting = GlobalScope.launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { actions += it }
        }

        // Runs the side effects for a single OpenBandHintDialogAction against a default
        // GlobalState.
        runMiddleware(
            StoriesSideEffects(handler, StoriesHistoryLoader(dataStore, dispatcher)),
            GlobalState(),
            StoriesAction.OpenBandHintDialogAction,
        )
        // Stops the GlobalScope collector so it does not outlive the test.
        collecting.cancel()

        // replayCache holds the events the navigator kept; single() requires navigating up to be
        // the only one.
        assertEquals(NavigationEvent.NavigateUp, navigator.events.replayCache.single())
        // The band screen request must be the only action dispatched, compared as an exact list.
        assertEquals(listOf(BraceletsScreenAction.OpenMyBandScreen), actions.toList())
    }
}
