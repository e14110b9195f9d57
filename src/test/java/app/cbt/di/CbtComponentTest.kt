/*
 * Takes the CBT Moshi and the CBT database from the test app component and checks how page bodies
 * decode and how selection rows are kept per list.
 */
package app.cbt.di

import android.app.Application
import app.injection.testAppComponent
import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel
import data.cbt.CbtDbStoreImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CBT chapters' parts as the app component joins them: their Moshi and their progress database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CbtComponentTest {

    @Test
    fun chapterPageBodiesAreReadByTheirTypeName() {
        val adapter = testAppComponent().cbtMoshiProvider.get().adapter(PageContentBodyModel::class.java)

        // The subtype follows the __typename value: MarkdownText decodes to MarkupText carrying
        // its text.
        assertEquals(PageContentBodyModel.MarkupText("intro"), adapter.fromJson("""{"__typename":"MarkdownText","text":"intro"}"""))
        // A NewBlock type name decodes to Empty, and the test expects no exception for it.
        assertEquals(PageContentBodyModel.Empty, adapter.fromJson("""{"__typename":"NewBlock"}"""))
    }

    @Test
    fun aSingleChoiceListKeepsOnlyItsLastSelection() = runBlocking {
        val database = testAppComponent().cbtDatabaseProvider.get()
        val dao = database.dao()
        // list-1 rows carry false and list-2 rows true: the second save for list-1 replaces its
        // first, while both list-2 rows stay, giving second, a and b.
        dao.saveSelectionState(app.progress.model.SelectionStateEntity("list-1", "first", false))
        dao.saveSelectionState(app.progress.model.SelectionStateEntity("list-1", "second", false))
        dao.saveSelectionState(app.progress.model.SelectionStateEntity("list-2", "a", true))
        dao.saveSelectionState(app.progress.model.SelectionStateEntity("list-2", "b", true))

        val selected = CbtDbStoreImpl(database).getCbtProgress().selectionStates!!.keys
        assertEquals(setOf("second", "a", "b"), selected)
        database.close()
    }
}
