/*
 * Checks the activity selection view state that StateLambda(0) maps from the catalogue and history
 * slices, using the mapper from ActivityRepositoryFactory. A loaded catalogue becomes sections
 * headed by first letter, with recents built from the history, and clicking a recent dispatches
 * Selected with the catalogue activity. A failed or unavailable catalogue maps to an error type
 * and a loading one to Loading. Recents stay null while history is Initial.
 */
package com.jalvivo.obvibex.customactivity.screens.selectactivity

import android.app.Application
import app.chat.factory.GlobalState
import app.health.model.CustomActivity
import app.health.model.CustomActivityHistoryEntry
import app.injection.recordActions
import app.injection.testAppComponent
import app.norralin.ActivityRepositoryFactory
import app.norralin.NorraLinViewStateMapper
import app.norralin.StateLambda
import app.norralin.ViewState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import customactivity.ActivitiesState
import customactivity.CustomActivityState
import customactivity.HistoryState
import healthmetrics.CustomActivityAction
import healthmetrics.HealthMetricsState
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NorraLinStateTest {

    /**
     * Only the id and name vary. The other fields are fixed.
     */
    private fun activity(id: Int, name: String) = CustomActivity(id, "sport", name.lowercase(), name, 5f, "other", true)

    /**
     * History defaults to Initial, the case in which recents stay null.
     */
    private fun state(catalog: ActivitiesState, history: HistoryState = HistoryState.Initial) = GlobalState(
        healthMetricsState = HealthMetricsState(
            customActivityState = CustomActivityState().copy(catalogState = catalog, historyState = history),
        ),
    )

    @Test
    fun theCatalogueIsGroupedByFirstLetterAndARecentSelectsItsActivity() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The store's mapping as NorraLinViewStateStoreFactory builds it, over the mapper the fragment's injector factory passes.
        val mapper = ActivityRepositoryFactory(component.actionDispatcherProvider).get() as NorraLinViewStateMapper
        val run = activity(2, "Run")
        // Given out of order, with one name in lowercase and one with a leading space.
        val catalog = ActivitiesState.Loaded(listOf(activity(3, "yoga"), run, activity(1, " row")), false)
        // The history entry carries 2 and the title Run, which match Run's id and name in the
        // catalogue.
        val history = HistoryState.Loaded(listOf(CustomActivityHistoryEntry("h", OffsetDateTime.now(), LocalDate.now(), 100, 20, 2, "Run")), false)

        val content = StateLambda(0, mapper)(state(catalog, history)) as ViewState.Content2
        runBlocking { content.recents!!.single().onClick.action() }

        // Headers come out as capital R and Y, in that order, even for the lowercase yoga. The
        // name with the leading space is listed under R, before Run.
        assertEquals(listOf("R", "Y"), content.sections.map { it.header })
        assertEquals(listOf(" row", "Run"), content.sections.first().items.map { it.title })
        // Clicking the recent sends the catalogue's Run object itself.
        assertEquals(listOf(CustomActivityAction.Selected(run)), sent.toList())
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRecentsStayNullUntilHistoryLoads() {
        val mapper = ActivityRepositoryFactory(testAppComponent().actionDispatcherProvider).get() as NorraLinViewStateMapper

        // An UnknownHostException maps to NETWORK, and the Unavailable state maps to UNKNOWN.
        val error = StateLambda(0, mapper)(state(ActivitiesState.Error(UnknownHostException()))) as ViewState.Error
        val unavailable = StateLambda(0, mapper)(state(ActivitiesState.Unavailable)) as ViewState.Error
        val content = StateLambda(0, mapper)(state(ActivitiesState.Loaded(emptyList(), false))) as ViewState.Content2

        assertEquals(ErrorType.NETWORK, error.errorType)
        assertEquals(ErrorType.UNKNOWN, unavailable.errorType)
        assertTrue(StateLambda(0, mapper)(state(ActivitiesState.Loading)) is ViewState.Loading)
        assertNull(content.recents)
    }
}
