/*
 * Checks that opened stress article ids saved from a StressLevelState come back as one restore
 * action. The get and set use cases wrap the same OpenedArticleStore over the Robolectric
 * application. The ids that loadDataPointBatch writes are therefore what loadDataPoints reads, so
 * the two calls must run in that order.
 */
package app.bracelets.middleware

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.band.OpenedArticleStore
import app.redux.ActionDispatcher
import healthmetrics.StressArticleAction
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import stress.StressLevelState
import usecases.GetOpenedStressArticleIdsUseCase
import usecases.SetOpenedStressArticleIdsUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenedStressArticlesStoreTest {

    @Test
    fun openedIdsSavedFromTheStateAreRestoredAsAnAction() = runBlocking {
        val articleStore = OpenedArticleStore(ApplicationProvider.getApplicationContext())
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // The Unconfined collector is subscribed before either call and cancelled after both.
        val collecting = launch(Dispatchers.Unconfined) { dispatcher.actions.collect { dispatched += it } }
        val store = OpenedStressArticlesStore(
            GetOpenedStressArticleIdsUseCase(articleStore),
            SetOpenedStressArticleIdsUseCase(articleStore),
            dispatcher,
        )

        store.loadDataPointBatch(StressLevelState(openedStressArticleIds = setOf("a1", "b2")))
        store.loadDataPoints()
        collecting.cancel()

        // The list is compared exactly, so saving must dispatch nothing, and the restore must
        // carry the same two ids.
        assertEquals(listOf(StressArticleAction.OpenedArticlesRestored(setOf("a1", "b2"))), dispatched.toList())
    }
}
