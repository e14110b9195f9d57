/*
 * Covers the custom activity edit screen's view state. StateToViewStateMapper builds it, over the
 * mapper from CustomActivityFactory, from a GlobalState whose entry state holds a selected
 * activity, an entry being edited and an optional save error. The tests check the title and
 * fields, and the Save and Delete actions the callbacks dispatch. They also check how a save error
 * maps to an error type. On a real Compose screen, they check that picking another activity leaves
 * the duration field unchanged.
 */
package com.jalvivo.obvibex.customactivity.screens.edit

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.customactivity2.CustomActivityEditScreen
import app.injection.MainLooperRecomposer
import app.chat.factory.GlobalState
import app.customactivity2.CustomActivityEditStore
import app.customactivity2.CustomActivityEditViewStateMapper
import app.customactivity2.CustomActivityFactory
import app.customactivity2.StateToViewStateMapper
import app.health.model.CustomActivity
import app.health.model.CustomActivityHistoryEntry
import app.injection.recordActions
import app.injection.testAppComponent
import customactivity.CustomActivityEntryState
import customactivity.CustomActivityState
import healthmetrics.CustomActivityAction
import healthmetrics.HealthMetricsState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomActivityEditStateTest {

    private val entry = CustomActivityHistoryEntry("u1", OffsetDateTime.now(), LocalDate.now(), 210, 45, 7, "Cycling")

    /**
     * Builds a GlobalState in which only the custom activity entry state is set, from the selected
     * activity, the edited entry and an optional save error. The entry state's other fields stay
     * fixed.
     */
    private fun state(selected: CustomActivity?, editing: CustomActivityHistoryEntry?, saveError: Throwable? = null) = GlobalState(
        healthMetricsState = HealthMetricsState(
            customActivityState = CustomActivityState().copy(
                entryState = CustomActivityEntryState(selected, editing, 45, false, saveError),
            ),
        ),
    )

    @Test
    fun editedEntryShowsItsActivityAndUpdateSavesTheNewDuration() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The store as CustomActivityEditStoreFactory builds it, over the mapper the fragment's injector factory passes.
        val mapper = CustomActivityFactory(component.actionDispatcherProvider).get() as CustomActivityEditViewStateMapper
        // The test never changes this MutableStateFlow, so the view state read below reflects this
        // one state.
        val store = CustomActivityEditStore(MutableStateFlow(state(null, entry)), StateToViewStateMapper(mapper))

        val viewState = store.stateFlow.value
        runBlocking {
            // Update sends Save with the new duration of 50, and delete sends Delete with the
            // edited entry, in call order.
            viewState.updateClicked.action(50)
            viewState.deleteClicked.action()
        }

        assertEquals("Cycling", viewState.title)
        assertEquals(45, viewState.durationMinutes)
        assertFalse(viewState.isSaving)
        assertEquals(listOf(CustomActivityAction.Save(50), CustomActivityAction.Delete(entry)), sent.toList())
    }

    @Test
    fun aNewlySelectedActivityNamesTheEntryAndDeleteWithoutAnEntrySendsNothing() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = CustomActivityFactory(component.actionDispatcherProvider).get() as CustomActivityEditViewStateMapper
        val running = CustomActivity(3, "sport", "running", "Running", 9.8f, "running", true)

        // With a selected activity and no entry being edited, the title comes from the activity.
        // Delete has no entry to remove, so nothing is dispatched.
        val viewState = StateToViewStateMapper(mapper)(state(running, null))
        runBlocking { viewState.deleteClicked.action() }

        assertEquals("Running", viewState.title)
        assertEquals(emptyList<Any>(), sent.toList())
    }

    @Test
    fun aSaveThatFailedOfflineShowsTheNetworkErrorAndAnyOtherFailureTheUnknownOne() {
        val mapper = CustomActivityFactory(testAppComponent().actionDispatcherProvider).get() as CustomActivityEditViewStateMapper
        val toViewState = StateToViewStateMapper(mapper)

        // An UnknownHostException as the save error maps to NETWORK, an IllegalStateException to
        // UNKNOWN, and no error to null.
        assertEquals(ErrorType.NETWORK, toViewState(state(null, entry, UnknownHostException("api"))).errorType)
        assertEquals(ErrorType.UNKNOWN, toViewState(state(null, entry, IllegalStateException("500"))).errorType)
        assertNull(toViewState(state(null, entry)).errorType)
    }

    @Test
    fun anotherPickedActivityLeavesTheDurationInTheDurationField() {
        val mapper = CustomActivityFactory(testAppComponent().actionDispatcherProvider).get() as CustomActivityEditViewStateMapper
        val running = CustomActivity(3, "sport", "running", "Running", 9.8f, "running", true)
        // The view state is held in Compose state, so replacing the value below makes the screen
        // recompose with the new view state.
        val viewState = mutableStateOf(StateToViewStateMapper(mapper)(state(null, entry)))
        // Installed before the activity is built and restored in finally, so a failed assertion
        // still restores it.
        MainLooperRecomposer.install()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { CustomActivityEditScreen(viewState.value) }
            // Runs the main looper's tasks that fall within one second, giving the composition
            // time to settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The same edited entry, now with Running picked as the activity.
            viewState.value = StateToViewStateMapper(mapper)(state(running, entry))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            // Takes the first editable text node in the whole semantics tree as the duration
            // field.
            val field = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
                .first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            assertEquals("45", field.config[SemanticsProperties.EditableText].text)
        } finally {
            MainLooperRecomposer.restore()
        }
    }

    /**
     * Searches depth-first for the first view that is a RootForTest. A child subtree without one
     * throws inside runCatching and is skipped. If no root is found anywhere, the top-level call
     * throws.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens the semantics tree in pre-order: each node comes first, then each child's subtree
     * in turn.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
