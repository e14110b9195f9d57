/*
 * Builds CalorieTrackerRepositoryImpl by hand over an in-memory Room database, writes one dish and
 * its serving with addFoodToDiary and reads them back with getDishesByIds. The time provider, the
 * REST API and DalnoLorPrefs are proxies that fail the test on any call, so a pass shows that this
 * path reaches none of them.
 */
package app.calories.continuations

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.binding.CalorieTrackerApi
import app.binding.CalorieTrackerRestStore
import app.calories.mapper.RemoteMapper
import app.calories2.CalorieTrackerMapper
import app.calories2.CalorieTrackerPreferences
import app.calories2.CalorieTrackerRepositoryContext
import app.calories2.DataClearer
import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Weight
import app.dalnolor.prefs.DalnoLorPrefs
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import usecase.Result

/** A dish put into the diary is stored in the calorie tracker's database and read back by id, without a network call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalorieTrackerRepositoryImplTest {

    /**
     * A JDK dynamic proxy for interface T whose every method throws an AssertionError naming the
     * method; Proxy only works for interface types.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call: ${method.name}")
        } as T

    @Test
    fun dishAddedToTheDiaryIsReadBackByIdFromTheDatabase() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // An in-memory database starts empty for each test and is gone once closed, so no rows
        // from other runs reach the read.
        val db = Room.inMemoryDatabaseBuilder(context, CalorieTrackerDatabase::class.java).build()
        val repository = CalorieTrackerRepositoryImpl(
            DataClearer(context),
            CalorieTrackerRepositoryContext(db, unused<TimeProvider>()),
            CalorieTrackerRestStore(unused<CalorieTrackerApi>()),
            CalorieTrackerPreferences(context),
            unused<DalnoLorPrefs>(),
            RemoteMapper(),
            CalorieTrackerMapper,
        )
        // The set holds 11, the id of the serving below, which ties the dish to that serving in
        // the stored data.
        val apple = CalorieTrackerDish(
            1, "Apple", "Farm", 0.2, 14.0, 0.3, Weight(100.0), Calories(52.0), setOf(11L), true, DishType.SOLID, null,
        )
        val piece = CalorieTrackerServing(11L, "piece", Weight(150.0))

        assertEquals(Result.Success(Unit), repository.addFoodToDiary(CalorieTrackerDishesAndServings(listOf(apple), listOf(piece))))

        // The read must give back both the dish with id 1 and serving 11, equal to what was
        // written.
        assertEquals(
            Result.Success(CalorieTrackerDishesAndServings(listOf(apple), listOf(piece))),
            repository.getDishesByIds(listOf(1)),
        )
        db.close()
    }
}
