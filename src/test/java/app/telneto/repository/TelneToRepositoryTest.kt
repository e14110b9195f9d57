/*
 * Checks that the repository keeps one measurement per day. It builds a repository over an
 * in-memory Room database and private shared preferences, then submits two measurements for one
 * date and one for the next date. It expects clearCache to return a Success holding the later
 * same-day measurement and then the next-day one.
 */
package app.telneto.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvivo.obvibex.datapremiumpack.database.TelneToDataBase
import com.jalvivo.obvibex.datapremiumpack.repository.store.ScaleMeasurementMessageDataStore
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mapper.PremiumPackMapper
import measurement2.Measurement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telneto.store.LocalStore
import telneto.store.Preferences
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneToRepositoryTest {

    @Test
    fun aSecondMeasurementOnTheSameDayReplacesTheFirst() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // An in-memory Room database is discarded once closed, so no state carries over between
        // runs; allowMainThreadQueries lets its queries run on the runBlocking thread.
        val database = Room.inMemoryDatabaseBuilder(context, TelneToDataBase::class.java).allowMainThreadQueries().build()
        val repository = TelneToRepository(
            LocalStore(database),
            Preferences(context.getSharedPreferences("telneto_test", Context.MODE_PRIVATE)),
            PremiumPackMapper(),
            ScaleMeasurementMessageDataStore(context),
        )
        // Every measurement is dated from this single day, so the first two share a date and the
        // third is one day later.
        val day = LocalDate.of(2026, 3, 2)

        // This first entry (80.0, 100.0, 98.0, 85.0) shares its date with the next one and is
        // absent from the expected list, while the 79.5 entry on the same day is kept.
        repository.submitRating(Measurement(80.0, 100.0, 98.0, 85.0, day))
        repository.submitRating(Measurement(79.5, 99.0, 97.0, 84.0, day))
        repository.submitRating(Measurement(79.0, 99.0, 97.0, 84.0, day.plusDays(1)))

        // The list is compared in order, so the same-day survivor must come before the next day's
        // entry.
        assertEquals(
            Result.Success(listOf(Measurement(79.5, 99.0, 97.0, 84.0, day), Measurement(79.0, 99.0, 97.0, 84.0, day.plusDays(1)))),
            repository.clearCache()
        )
        // Closing the database drops its in-memory contents at the end of the test.
        database.close()
    }
}
