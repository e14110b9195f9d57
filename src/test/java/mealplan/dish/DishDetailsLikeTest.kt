/*
 * Builds the dish screen mapper from a test app component and maps a global state holding a loaded
 * dish from the current meal plan. It then presses like on the mapped view state. The action
 * recorded from the component's dispatcher must be one Like event carrying the dish, the click
 * time and the day id from the source.
 */
package mealplan.dish

import android.app.Application
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.injection.testAppComponent
import app.mealplan.ExtendedNutrients
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanDishDetails
import app.mealplan.Nutrients
import app.mealplan3.DishDetailsState
import app.mealplan3.DishDetailsState2
import app.mealplan3.LikedDishEvent
import app.mealplan3.MealPlanDayInfo
import app.mealplan3.MealPlanDishSource
import app.mealplan3.MealPlanState
import com.jalvivo.obvibex.domainmealplan.model.DishType
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource
import dish.DishMapperFactory
import dish.DishRepositoryFactory
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DishDetailsLikeTest {

    @Test
    fun likingALoadedDishOfTheCurrentPlanSendsItsLikeWithTheDay() {
        val component = testAppComponent()
        // Recording starts on the component's dispatcher before mapping, so the like press's
        // action is captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The mapper as the dish details injector builds it.
        val mapper = DishRepositoryFactory(
            DishMapperFactory(component.localeInfoProvider, component.actionDispatcherProvider),
            component.appModule3,
            component.actionDispatcherProvider,
        ).get()
        val dish = MealPlanDish("dish-1", "Oatmeal", arrayListOf(), DishType.BREAKFAST, Duration.ofMinutes(10), Nutrients(300.0))
        val details = MealPlanDishDetails(dish, null, arrayListOf(), listOf("Boil"), listOf(), ExtendedNutrients(300.0, 10.0, 5.0, 50.0))
        // The dish id "dish-1" matches the dish, and "day-1" is the day id that the expected Like
        // event carries.
        val source = MealPlanDishSource.FromCurrentMealPlan("dish-1", MealPlanDayInfo("day-1", LocalDate.of(2026, 1, 1)), "day-1")
        val state = GlobalState(
            mealPlanState = MealPlanState(dishDetailsState = DishDetailsState2(currentDishDetailsState = DishDetailsState.Loaded(source, details))),
        )

        // The cast fails unless a Loaded details state maps to a Loaded view state.
        val loaded = mapper.map(state).detailsViewState as DishScreenViewState2.Loaded
        // runBlocking lets the test wait for the like action to finish; 1_000 is the time value
        // passed in.
        runBlocking { loaded.dishDetails.likeClicked.action(1_000L) }

        // The event uses the DISH_DETAILS source and carries 1_000 and "day-1" from the press and
        // the source.
        assertEquals(listOf(LikedDishEvent.Like(LikedDishSource.DISH_DETAILS, dish, 1_000L, "day-1")), sent.toList())
    }
}
