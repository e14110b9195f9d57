package com.jalvivo.obvibex.trainings.screens.trainings.collection

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import app.collections.CollectionsEvent
import app.collections.WorkoutAction
import app.coroutines.DispatcherSet
import app.injection.CollectionDetailsInjectorFactory
import app.injection.recordActions
import app.injection.testAppComponent
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.training.model.CollectionWorkoutListItem
import app.training.model.SecondsAttribute
import app.training.model.TrainingCollection
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListAction
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.featurescales.screens.error.ScaleErrorHostActivity
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.DeviceTestRunner
import offlinemode.OfflineModeAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A collection opened offline, as the app's injector builds its screen: the fragment loads the selected collection and
 * draws the first commit's list with the collection's title, its downloaded workout (the one with cached videos) and
 * its duration; a tap on the row opens the workout's preview, and its delete asks first, then deletes the download.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class CollectionDetailsStateTest {

    private val squats = CollectionWorkoutListItem(11, TrainingType.FitnessType.Fitness, "Squats", "https://img/11", arrayListOf(), arrayListOf(SecondsAttribute(900)))
    private val plank = CollectionWorkoutListItem(12, TrainingType.FitnessType.Fitness, "Plank", "https://img/12", arrayListOf(), arrayListOf())
    private val collection = TrainingCollection(5, "Strength", true, "https://img/5", listOf(), arrayListOf(), arrayListOf(), listOf(squats, plank))

    @Test
    fun offlineTheOpenedCollectionDrawsItsDownloadedWorkoutOpensItsPreviewAndDeletesItsDownload() {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        store.state // collected: the store takes the dispatcher's actions from now on
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val sent = recordActions(dispatcher)
        dispatcher.dispatch(OfflineModeAction.Loaded(true))
        dispatcher.dispatch(VideoCacheAction.VideosCacheIndexLoaded(linkedMapOf("v11" to VideoCacheEntryState.Cached)))
        dispatcher.dispatch(WorkoutListAction.Loaded(setOf(WorkoutCacheItemMetadata(11, true, setOf("v11")))))
        dispatcher.dispatch(CollectionsEvent.Loaded(listOf(collection), listOf()))

        val fragment = CollectionDetailsFragment().apply { arguments = bundleOf("collectionId" to 5) }
        CollectionDetailsInjectorFactory(component, null).create(fragment).inject(fragment)
        val controller = Robolectric.buildActivity(ScaleErrorHostActivity::class.java)
        controller.get().localeInfo = component.userSessionProvider.get()
        controller.get().provider = component.purchasesRepository.get()
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment asked for collection 5; the collections middleware answers so for a user whose properties loaded.
        assertEquals(CollectionsEvent.LoadCollectionDetails(5, CollectionDetailsSource.DefaultList), sent.last())
        dispatcher.dispatch(CollectionsEvent.CollectionDetailsLoaded(5, CollectionDetailsSource.DefaultList))
        val end = System.currentTimeMillis() + 10_000
        while ("Squats" !in HomeTabs.texts(fragment.requireView()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Offline only the downloaded squats remain; the plank has no cached videos.
        val texts = HomeTabs.texts(fragment.requireView())
        // The scaffold lays the bar (the collection's title) out after the list.
        assertEquals(listOf("1 WORKOUTS", "Squats", "15 min", "Strength"), texts)
        click(fragment.requireView()) { node -> node.children.any { it.tag == "titleDetailsCollectionTestTag" } }
        awaitSent(sent) { it is CollectionsEvent.OpenCaltaTix }
        assertEquals(
            CollectionsEvent.OpenCaltaTix(collection, squats, true, CollectionDetailsSource.DefaultList, true),
            sent.last { it is CollectionsEvent.OpenCaltaTix },
        )

        // The downloaded workout's delete asks first, in a sheet; its remove deletes the workout's videos.
        click(fragment.requireView()) { it.tag == "deleteDetailsCollectionTestTag" }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(HomeTabs.texts(sheet).toString(), "Remove download?" in HomeTabs.texts(sheet))
        click(sheet) { node -> node.children.any { "Remove" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        awaitSent(sent) { it is WorkoutAction.DeleteDownloadedWorkout }
        assertEquals(WorkoutAction.DeleteDownloadedWorkout(WorkoutCacheItemMetadata(11, true, setOf("v11"))), sent.last { it is WorkoutAction.DeleteDownloadedWorkout })
    }

    private fun awaitSent(sent: List<Any>, matches: (Any) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (sent.none(matches) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private val SemanticsNode.tag get() = config.getOrNull(SemanticsProperties.TestTag)

    /** Taps the first clickable node under [view] that [matches], as a user taps it. */
    private fun click(view: View, matches: (SemanticsNode) -> Boolean) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && matches(node)) node
            else node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
