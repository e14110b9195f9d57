/*
 * Builds the favourites screen's view state mapper from the test app component's providers. It
 * then maps a GlobalState holding a loaded meal plan and two liked dishes. The favourites list
 * must come out ordered by like time, newest first.
 */
package app.mealplan.favorites

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.testAppComponent
import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanWithDays
import app.mealplan.Nutrients
import app.mealplan.mapping.MealPlanFavoritesMapper
import app.mealplan3.LikedDishHistoryEntry
import app.mealplan3.LikedDishesState
import app.mealplan3.MealPlanState
import app.mealplan3.MealPlanState2
import com.jalvivo.obvibex.domainmealplan.model.DishType
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanFavoritesTest {

    @Test
    fun theLoadedPlanShowsTheLikedDishesLatestFirst() {
        val component = testAppComponent()
        // The mapper as the favourites screen's injector builds it.
        val mapper = MealPlanFavoritesViewStateMapperFactory(
            component.actionDispatcherProvider,
            MealPlanFavoritesMapper(component.connectivityProvider2, component.actionDispatcherProvider, component.appModule3, component.singleProviderFactory),
        ).get()
        // A minimal lunch dish: 15 minutes and 400.0 in Nutrients. Only the id matters for the
        // check.
        fun dish(id: String) = MealPlanDish(id, "Dish $id", arrayListOf(), DishType.LUNCH, Duration.ofMinutes(15), Nutrients(400.0))
        // a was liked at 1_000L and b at 2_000L, so b is newer and must come first, even though
        // the map lists a first.
        val liked = LikedDishesState(mapOf("a" to LikedDishHistoryEntry(1_000L, dish("a")), "b" to LikedDishHistoryEntry(2_000L, dish("b"))))
        // The current plan is in its Loaded state, which is the case the test name covers.
        val plan = MealPlanState2.Loaded(CurrentMealPlan(LocalDate.of(2026, 1, 1), 1800, MealPlanWithDays("plan", "Plan", arrayListOf())), listOf())
        val state = GlobalState(mealPlanState = MealPlanState(currentMealPlanState = plan, likedDishesState = liked))

        val favorites = mapper.mapToViewState(state).favorites

        // Compares ids only, so what is checked is the order.
        assertEquals(listOf("b", "a"), favorites.map { it.id })
    }
}
