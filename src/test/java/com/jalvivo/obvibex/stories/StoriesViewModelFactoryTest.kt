/*
 * Builds the stories view state mappers by hand from the test component's providers, wraps them in
 * an ActionsHolder, and checks the band stories. A view model created for the band source starts
 * with no view state. Next, a global state is mapped directly through the holder's factory: it
 * holds a loaded 30-year-old user and has the band stories showing at page 1. The test checks the
 * first heart-rate zone's bpm range and the page index. It also checks that the primary button
 * sends ShowNextStoryAction(1, 2) to the recorded dispatcher, and that the unknown source maps to
 * null for this state.
 */
package com.jalvivo.obvibex.stories

import android.app.Application
import android.content.Context
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.StoriesState3
import app.stories.mapper.IndoorWalkingFemaleStoriesMapperFactory
import app.stories.mapper.IndoorWalkingMaleStoriesMapperFactory
import app.stories.mapper.InteractorFactory
import app.stories.mapper.MultiModeFactory
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapperFactory
import app.stories.mapper.OutdoorWalkingMaleStoriesMapperFactory
import app.stories.mapper.PreparationStoriesMapperFactory
import app.stories.mapper.ReportViewModelFactory
import app.stories.mapper.RepositoryUseCaseFactory
import app.stories.mapper.StateHolderFactory
import app.stories.mapper.StoriesNavigationMapperFactory
import app.stories.mapper.StoriesPresenterFactory
import app.stories.ui.ActionsHolder
import app.stories.ui.StateFactory
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import dagger.internal.InstanceFactory
import fitness.FitnessLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/** The stories view model as the stories injector builds it: the band stories follow the user's age, next is sent. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StoriesViewModelFactoryTest {

    /**
     * The body runs inside runBlocking so that the withTimeout wait below can suspend; the last
     * expression is an assertNull returning Unit, so the test function returns Unit as JUnit
     * needs.
     */
    @Test
    fun theBandStoriesShowTheHeartRateZonesOfTheUsersAgeAndNextIsSent() = runBlocking {
        // Assigned before testAppComponent() and every factory is built, so anything reading
        // DispatcherSet.instance while they are constructed finds this instance.
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val c = testAppComponent()
        val d = c.actionDispatcherProvider
        val s = c.connectivityProvider2
        // The context provider is cast to InstanceFactory<Context> to match
        // ContextBindingFactory2's parameter; the cast throws ClassCastException if the component
        // gives another kind of provider.
        val features = app.device3.FeatureFactory(s, app.connectivity.ContextBindingFactory2(c.contextProvider as InstanceFactory<Context>))
        // StateFactory takes eleven mapper factories in its constructor's order. Each one shares
        // the dispatcher provider d and the provider s, while each StateHolderFactory(s) is a
        // separate instance; the holder also gets the component's reusable scope.
        val holder = ActionsHolder(
            c.reusableScope,
            StateFactory(
                StoriesPresenterFactory(d, s, c.appModule3), ReportViewModelFactory(d, StateHolderFactory(s), features, s),
                StoriesNavigationMapperFactory(s, d, StateHolderFactory(s)), PreparationStoriesMapperFactory(s, d, StateHolderFactory(s)),
                InteractorFactory(d, s, c.singleProviderFactory), IndoorWalkingMaleStoriesMapperFactory(d, s, StateHolderFactory(s)),
                IndoorWalkingFemaleStoriesMapperFactory(d, s, StateHolderFactory(s)), OutdoorWalkingMaleStoriesMapperFactory(d, s),
                OutdoorWalkingFemaleStoriesMapperFactory(d, s), MultiModeFactory(d, s, 0), RepositoryUseCaseFactory(d, s),
            ),
        )
        // No stories are showing at the start: no view state.
        assertNull(StoriesViewModelFactory(holder).create(StoriesSource.BAND).stateFlow.value)

        // Recording starts before any click, so the list gets every action dispatched from here
        // on; other actions may arrive as well, which is why the checks below filter for
        // StoriesAction.
        val sent = recordActions(d.get())
        // Today comes from the component's TimeProvider. The birth date below is today minus 30
        // years, which gives the age of 30 that the bpm range check depends on.
        val today = (c.appModule3.get() as app.domain.model.TimeProvider).getLocalDate()
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, today.minusYears(30), null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The user is Loaded and synced with the server, and the band stories are showing at page
        // 1. That page is the currentPageIndex checked below and the first argument of the
        // expected ShowNextStoryAction.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            storiesState = StoriesState3(currentStories = StoriesState.ShowingState(Stories.BAND, 1)),
        )
        // The factory maps a state for a given source; the cast throws ClassCastException if the
        // band source maps to any view state other than DorteTroViewState.
        val band = holder.factory.get().map(state, StoriesSource.BAND) as DorteTroViewState

        // 220 - 30 = 190 bpm at most; the recovery zone is 50-60 % of it.
        assertEquals(95 to 114, band.heartRateStoriesContent.first().bpmRange)
        // The index comes back as the 1 put into ShowingState; the next-story action below moves
        // from this page 1 to page 2.
        assertEquals(1, band.currentPageIndex)
        // The click dispatches on the recorded dispatcher; the !! fails the test with
        // NullPointerException if the band page has no primary button.
        band.navigationProps.primaryButton!!.onClick.action()
        // The recorder's collector may be taking the debug logger's LogEvent on another thread just then: the action
        // then reaches the list from there, a moment later.
        withTimeout(10_000) { while (sent.none { it is StoriesAction }) delay(10) }
        // Exactly one StoriesAction is expected, so a duplicate dispatch or a different next-story
        // pair fails this equality.
        assertEquals(listOf(StoriesAction.ShowNextStoryAction(1, 2)), sent.filterIsInstance<StoriesAction>())
        // Any other source maps the stories shown: the band has no stories-source mapping there.
        assertNull(holder.factory.get().map(state, StoriesSource.UNKNOWN))
    }
}
