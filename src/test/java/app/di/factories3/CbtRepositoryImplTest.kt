/*
 * Writes progress through CbtRepositoryImpl into an in-memory Room database, then reads it back
 * straight from the CbtDbStoreImpl the repository was given. The chapter source and the mapper
 * throw on any call, so the test also shows that saving progress never touches them.
 */
package app.di.factories3

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.chapter.ChapterMapper
import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase
import data.cbt.CbtDbStoreImpl
import data.cbt.ChapterSource
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CBT storage keeps a chapter's days and a page's answers in the progress database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CbtRepositoryImplTest {

    @Test
    fun savedProgressIsReadBackPerChapterAndPage() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BraroRioDatabase::class.java).build()
        val progress = CbtDbStoreImpl(db)
        val unused = object : ChapterSource {
            override fun loadChapters(localized: Boolean) = TODO()
            override fun loadLocalizedImages() = TODO()
        }
        // A dynamic proxy implements ChapterMapper with every method throwing, for the same
        // reason.
        val mapper = java.lang.reflect.Proxy.newProxyInstance(
            ChapterMapper::class.java.classLoader, arrayOf(ChapterMapper::class.java)
        ) { _, _, _ -> TODO() } as ChapterMapper
        val storage = CbtRepositoryImpl(mapper, unused, progress)
        val started = LocalDate.parse("2026-03-01")

        // Per the assertions below, saveDayRecord sets the chapter's startedDate and saveDayNote
        // its endedDate, both under the same chapter key.
        storage.saveDayRecord("chapter-1", started)
        storage.saveDayNote("chapter-1", started.plusDays(2))
        // The scale, question and page saves each use their own key and are read back from their
        // own map.
        storage.saveCounter("scale-1", 4)
        storage.saveGoalProgress("question-1", "walk more")
        // saveSettings takes only a page id and is expected to mark that page finished.
        storage.saveSettings("page-1")

        val stored = progress.getCbtProgress()
        // The maps come back nullable, hence !!. getValue throws if the key is missing, which
        // fails the test.
        assertEquals(started, stored.chapterStates!!.getValue("chapter-1").startedDate)
        assertEquals(started.plusDays(2), stored.chapterStates!!.getValue("chapter-1").endedDate)
        assertEquals(4, stored.scaleStates!!.getValue("scale-1").selectedScale)
        assertEquals("walk more", stored.questionStates!!.getValue("question-1").enteredText)
        assertEquals(true, stored.pageStates!!.getValue("page-1").isFinished)
        // Closing releases the in-memory database along with its data.
        db.close()
    }
}
