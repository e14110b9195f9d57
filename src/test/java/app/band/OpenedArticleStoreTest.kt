/*
 * Saves two ids through OpenedArticleStore on the Robolectric application context and reads them
 * back. It then clears them and expects an empty set.
 */
package app.band

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenedArticleStoreTest {

    @Test
    fun savedIdsAreReadBackFromTheContextsDataStoreAndClearedToEmpty() = runBlocking {
        val store = OpenedArticleStore(ApplicationProvider.getApplicationContext())

        store.saveOpenedArticleIds(setOf("a1", "b2"))
        assertEquals(setOf("a1", "b2"), store.getOpenedArticleIds())

        store.clearOpenedArticleIds()
        // After clearing, reading returns an empty set, not null.
        assertEquals(emptySet<String>(), store.getOpenedArticleIds())
    }
}
