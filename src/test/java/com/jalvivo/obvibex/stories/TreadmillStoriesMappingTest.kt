/*
 * Builds the stories view state mappers from the test component's providers and maps a
 * treadmill-male stories state for an imperial user. With no program loaded, the mapping is null.
 * Once a two-day program is put into norteTixState as Loaded, the mapping is a
 * TreadmillMaleStoriesViewState, whose first workout, duration, previews, speed text and button
 * labels are checked against app strings. A click on its primary button must dispatch
 * StartWorkoutAction as the only stories action.
 */
package com.jalvivo.obvibex.stories

import android.app.Application
import android.content.Context
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.program.model.ProgramActivity
import app.program.model.ProgramDayItem
import app.program.model.VelreRixEntry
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
import app.stories.state.TreadmillMaleStoriesViewState
import app.stories.ui.StateFactory
import app.stories.ui.StoriesViewStateMappers
import braratix.NorteTixState
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.UserState

/**
 * The treadmill stories' view state, from the stories mappers as the stories injector builds them: null until the
 * program is loaded; then the done page shows the first activity (the lowest position) with its whole minutes, the
 * speed settings in the user's units, start workout and do it later, and start workout reaches the store.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class TreadmillStoriesMappingTest {

    /**
     * Builds a walking fitness activity that carries its position twice: it is passed first and
     * also as the sixth argument. The position also goes into its day id, second id and image
     * name, so each image names the activity it belongs to; icon may be null, and seconds is the
     * activity's length.
     */
    private fun activity(position: Int, name: String, seconds: Int, icon: String?) = ProgramActivity.Fitness(
        position, "day$position", "a$position", "p", "1", position, name, "image$position.png", icon, "easy", seconds,
        TrainingType.DistanceType.Walking,
    )

    @Test
    fun theDonePageShowsTheFirstActivityAndTheSpeedInTheUsersUnits() = runBlocking {
        // Assigned before testAppComponent() so any factory built from it finds this dispatcher
        // set.
        DispatcherSet.instance = DispatcherSet()
        val c = testAppComponent()
        val d = c.actionDispatcherProvider
        val s = c.connectivityProvider2
        val features = app.device3.FeatureFactory(s, app.connectivity.ContextBindingFactory2(c.contextProvider as InstanceFactory<Context>))
        // The same eleven factories, in the same order, as the band stories test; get() yields the
        // mappers object, which is cast to StoriesViewStateMappers so map can be called with a
        // state and a source.
        val mappers = StateFactory(
            StoriesPresenterFactory(d, s, c.appModule3), ReportViewModelFactory(d, StateHolderFactory(s), features, s),
            StoriesNavigationMapperFactory(s, d, StateHolderFactory(s)), PreparationStoriesMapperFactory(s, d, StateHolderFactory(s)),
            InteractorFactory(d, s, c.singleProviderFactory), IndoorWalkingMaleStoriesMapperFactory(d, s, StateHolderFactory(s)),
            IndoorWalkingFemaleStoriesMapperFactory(d, s, StateHolderFactory(s)), OutdoorWalkingMaleStoriesMapperFactory(d, s),
            OutdoorWalkingFemaleStoriesMapperFactory(d, s), MultiModeFactory(d, s, 0), RepositoryUseCaseFactory(d, s),
        ).get() as StoriesViewStateMappers
        // Recording starts before the start-workout click at the end, so its action is caught.
        val sent = recordActions(d.get())
        // The expected texts are read from the same provider s that the mapper factories were
        // given.
        val strings = s.get()
        // Imperial units decide which speed string is expected below; the stories are
        // TREADMILL_MALE at page 6, the page that maps to the done view state once the program
        // loads.
        val showing = GlobalState(
            userState = UserState(measurementSystem = MeasurementSystem.IMPERIAL),
            storiesState = StoriesState3(currentStories = StoriesState.ShowingState(Stories.TREADMILL_MALE, 6)),
        )
        // The program is not loaded yet: nothing to show.
        assertNull(mappers.map(showing, StoriesSource.UNKNOWN))

        // The days are listed out of order, with day2 (position 2) before day1 (position 1), so
        // the first-workout checks show the choice goes by lowest position, not by list order.
        val program = VelreRixEntry(
            "p", "1", "Treadmill", "", "program.png", "", listOf(
                ProgramDayItem("day2", arrayListOf(activity(2, "Hill walk", 900, null))),
                ProgramDayItem("day1", arrayListOf(activity(1, "Brisk walk", 1230, "icon1.png"))),
            ),
            DifficultyLevel.entries.first(),
        )
        // Only versionedContentState changes; copy keeps the imperial units and the showing
        // stories, so the loaded program is the whole difference from the null result above.
        val loaded = showing.copy(norteTixState = showing.norteTixState.copy(versionedContentState = NorteTixState.Loaded(program)))
        // The cast throws ClassCastException if the loaded state maps to any other view state.
        val done = mappers.map(loaded, StoriesSource.UNKNOWN) as TreadmillMaleStoriesViewState

        // Brisk walk has position 1, even though it sits in the second day entry.
        assertEquals("Brisk walk", done.firstWorkoutInfo.name)
        // 1230 s = 20.5 min, shown as 21.
        assertEquals(strings.getString(R.string.preparation_stories_done_time_value, 21), done.firstWorkoutInfo.duration)
        // Previews follow the days' list order and prefer an icon over the image. The day2
        // activity has no icon, so its image2.png is used; the day1 activity's icon1.png is used
        // instead of image1.png.
        assertEquals(listOf("image2.png", "icon1.png"), done.workoutPreviews)
        // The first equipment setting is the imperial speed interval string formatted with 3 and
        // 4.
        assertEquals(strings.getString(R.string.treadmill_stories_speed_interval_imperial, 3, 4), done.equipmentSettingsItems.first().value)
        // The primary button carries the start workout label, and its click is checked below.
        assertEquals(strings.getString(R.string.preparation_stories_done_start_workout), done.navigationProps.primaryButton!!.text)
        // The secondary button carries the do it later label.
        assertEquals(strings.getString(R.string.preparation_stories_done_do_it_later), done.navigationProps.secondaryButton!!.text)
        // The !! fails the test if the done page has no primary button.
        done.navigationProps.primaryButton!!.onClick.action()
        // Exactly one StoriesAction, StartWorkoutAction, must have been dispatched by that click.
        assertEquals(listOf(StoriesAction.StartWorkoutAction), sent.filterIsInstance<StoriesAction>())
    }
}
