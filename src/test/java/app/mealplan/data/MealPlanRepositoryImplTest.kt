/*
 * Builds MealPlanRepositoryImpl over an in-memory Room MealPlansDatabase and real mappers. Its
 * remote repository is a proxy that throws on any call, so the test passes only if liking dishes
 * and reading them back stay local. Two dishes are liked with their timestamps, then findGoal is
 * called for the first. The snapshot read back must hold only the second dish.
 */
package app.mealplan.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.CacheRegistry
import app.compose2.ComposeLocaleProvider
import app.mealplan.LikedDishEntry
import app.mealplan.mapper.DishMealPlanMapper
import com.jalvivo.obvibex.datamealplan.database.MealPlansDatabase
import diets.DietCodeMapper
import groceries.MealPlanGroceriesStore
import kotlinx.coroutines.runBlocking
import likes.LikedDishMapper
import mapper.MealPlanTypesMapper
import mealplan.data.MealPlanRepository
import mealplan.usecase.LikeDishRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Liked dishes go through the repository into the Room meal plan database and come back as history entries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanRepositoryImplTest {

    @Test
    fun likedDishesAreStoredAndReadBackUntilRemoved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // An in-memory database, so each run starts empty and nothing is written to disk. It is
        // closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(context, MealPlansDatabase::class.java).build()
        // java.lang.reflect.Proxy implements every MealPlanRepository method with the same
        // handler, which fails the test on any remote call.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MealPlanRepository::class.java)) { _, _, _ ->
            error("no remote call expected")
        } as MealPlanRepository
        val repository = MealPlanRepositoryImpl(
            remote, MealPlanLocalDataSourceImpl(db), DishMealPlanMapper(MealPlanTypesMapper(), DietCodeMapper { 0 }),
            LikedDishMapper(), MealPlanTypesMapper(), MealPlanGroceriesStore(context, com.squareup.moshi.Moshi.Builder().build()),
            CacheRegistry(), ComposeLocaleProvider(context.resources),
        )

        repository.updateProgress(LikeDishRequest("dish-1", 1_000L))
        repository.updateProgress(LikeDishRequest("dish-2", 2_000L))
        // Only dish-2 is expected back after this call, so it takes dish-1's like out.
        repository.findGoal("dish-1")

        // The entry keeps the timestamp given when the dish was liked, 2_000L.
        assertEquals(listOf(LikedDishEntry("dish-2", 2_000L)), repository.loadGoalSnapshot())
        db.close()
    }
}
