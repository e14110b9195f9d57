/*
 * Runs two history actions through NutritionHistoryStoreSetup with a recording WorkoutHandler and
 * checks which handler calls they trigger, in order.
 */
package app.di.factories

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import healthmetrics.HistoryAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NutritionHistoryStoreSetupTest {

    @Test
    fun addedEntriesAreSyncedAndLoadFetchesTheHistory() {
        val calls = mutableListOf<String>()
        val history = recorder(WorkoutHandler::class.java, calls)

        runMiddleware(
            NutritionHistoryStoreSetup(history, ActionDispatcher()),
            GlobalState(),
            HistoryAction.AddEntries(emptyList(), emptyList()),
            HistoryAction.Load,
        )

        // AddEntries with two empty lists becomes syncPlaylists with those lists plus Initial, and
        // Load becomes fetchAll with no arguments. The recorder writes each call as its name
        // followed by its argument list.
        assertEquals(listOf("syncPlaylists [[], [], Initial]", "fetchAll []"), calls)
    }
}
