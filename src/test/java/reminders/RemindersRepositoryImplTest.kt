/*
 * Builds an in-memory Room database and layers the local store, mapper and repository over it. It
 * then drives them only through the save and get use cases, so the whole write-then-read path is
 * exercised. Each save replaces the stored map instead of merging: Monday and Friday are gone
 * after the Tuesday save, and saving an empty map leaves nothing to read.
 */
package reminders

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.providers.RemindersRepositoryImpl
import com.jalvivo.obvibex.datareminders.database.RemindersDatabase
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminders.mapper.WorkoutReminderMapper
import reminders.store.RemindersLocalStoreImpl

/** Workout reminders saved and read back through the use cases, over the reminders database Room builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersRepositoryImplTest {

    @Test
    fun savedRemindersReplaceTheStoredOnesAndReadBack() = runBlocking {
        // The in-memory database exists only for this test and is closed at its end.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RemindersDatabase::class.java).build()
        val repository = RemindersRepositoryImpl(RemindersLocalStoreImpl(db), WorkoutReminderMapper())
        val save = SaveRemindersUseCase(repository)
        val get = GetRemindersUseCase(repository)

        save(mapOf(DayOfWeek.MONDAY to LocalTime.of(8, 0), DayOfWeek.FRIDAY to LocalTime.of(18, 30)))
        save(mapOf(DayOfWeek.TUESDAY to LocalTime.of(19, 0)))

        assertEquals(mapOf(DayOfWeek.TUESDAY to LocalTime.of(19, 0)), get())
        save(emptyMap())
        // Calling get() and get.execute() read through the same use case and must return the same
        // map.
        assertEquals(emptyMap<DayOfWeek, LocalTime>(), get.execute())
        db.close()
    }
}
