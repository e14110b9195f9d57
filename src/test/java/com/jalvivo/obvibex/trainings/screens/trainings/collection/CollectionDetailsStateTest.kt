package com.jalvivo.obvibex.trainings.screens.trainings.collection

import android.app.Application
import android.os.Looper
import app.collections.CollectionsEvent
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListAction
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import offlinemode.OfflineModeAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trainings.collection.CollectionDetailsViewModelFactory
import trainings.collection.CollectionMapperFactory
import trainings.collection.CollectionRepositoryFactory
import trainings.collection.DownloadStatus
import trainings.collection.WorkoutsScreenState

/** A collection's workouts mapped to the details screen's rows through the app's store (offline: the downloaded ones). */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CollectionDetailsStateTest {

    private val squats = CollectionWorkoutListItem(11, TrainingType.FitnessType.Fitness, "Squats", "https://img/11", arrayListOf(), arrayListOf())
    private val plank = CollectionWorkoutListItem(12, TrainingType.FitnessType.Fitness, "Plank", "https://img/12", arrayListOf(), arrayListOf())
    private val collection = TrainingCollection(5, "Strength", true, "https://img/5", listOf(), arrayListOf(), arrayListOf(), listOf(squats, plank))

    @Test
    fun offlineTheSelectedCollectionShowsItsDownloadedWorkoutAndOpensItsPreview() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        store.state // collected: the store takes the dispatcher's actions from now on
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(dispatcher)
        // The view model as CollectionDetailsInjectorFactory builds it.
        val viewModel = CollectionDetailsViewModelFactory(
            CollectionMapperFactory(CollectionRepositoryFactory(component.actionDispatcherProvider, 0), 0),
            component.reusableScope,
            component.actionDispatcherProvider,
        ).get()

        dispatcher.dispatch(OfflineModeAction.Loaded(true))
        dispatcher.dispatch(VideoCacheAction.VideosCacheIndexLoaded(linkedMapOf("v11" to VideoCacheEntryState.Cached)))
        dispatcher.dispatch(WorkoutListAction.Loaded(setOf(WorkoutCacheItemMetadata(11, true, setOf("v11")))))
        dispatcher.dispatch(CollectionsEvent.Loaded(listOf(collection), listOf()))
        dispatcher.dispatch(CollectionsEvent.CollectionDetailsLoaded(5, CollectionDetailsSource.DefaultList))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is WorkoutsScreenState.Loaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val loaded = viewModel.state.value as WorkoutsScreenState.Loaded
        assertEquals("Strength", loaded.props.title)
        // Offline only the downloaded squats remain; the plank has no cached videos.
        assertEquals(listOf(11), loaded.props.items.map { it.id })
        assertEquals(DownloadStatus.Downloaded, loaded.props.items[0].downloadStatus)
        runBlocking { loaded.props.items[0].selected.action() }
        assertEquals(
            CollectionsEvent.OpenCaltaTix(collection, squats, true, CollectionDetailsSource.DefaultList, true),
            sent.last { it is CollectionsEvent.OpenCaltaTix },
        )
    }
}
