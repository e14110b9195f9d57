/*
 * Builds MealPlanFlowFeature with each of its eight collaborators replaced by a recorder over one
 * shared set. It runs four dish screen events and actions through the middleware against a default
 * GlobalState and compares the set of recorded calls. Each expected entry holds a method name and
 * its argument list. Because calls is a set, the check covers which members ran and with what
 * arguments, not their order or how often each ran.
 */
package app.mealplan3

import android.app.Application
import app.chat.factory.GlobalState
import mealplan.handlers.ConsentStateHandler
import mealplan.handlers.FendaDexHandler
import mealplan.handlers.LikedDishHandler
import mealplan.handlers.MealPlanActivationHandler
import mealplan.handlers.MealPlanCoordinator
import mealplan.handlers.MealPlanNavigator
import mealplan.handlers.MealPlanStateProvider
import mealplan.handlers.MealPlanUiHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanFlowFeatureTest {

    @Test
    fun dishScreenActionsReachTheirMiddlewareMembers() {
        val calls = mutableSetOf<String>()
        val state = GlobalState()
        // The constructor takes the recorders in this order, and each recorder is built for the
        // interface named in its call.
        val feature = MealPlanFlowFeature(
            recorder(MealPlanCoordinator::class.java, calls),
            recorder(MealPlanActivationHandler::class.java, calls),
            recorder(MealPlanUiHandler::class.java, calls),
            recorder(ConsentStateHandler::class.java, calls),
            recorder(FendaDexHandler::class.java, calls),
            recorder(MealPlanNavigator::class.java, calls),
            recorder(LikedDishHandler::class.java, calls),
            recorder(MealPlanStateProvider::class.java, calls),
        )

        // All four inputs run through the same feature and state, so any of them may have produced
        // a given entry below.
        runMiddleware(
            feature, state,
            DishDetailsEvent.MealPlanInfoClicked,
            DishDetailsEvent.BackClicked,
            DishDetailsAction.SelectCurrentMealPlanClicked,
            DishDetailsAction.NavigateBackFromDish,
        )

        // Arguments appear as their printed values. The consents load gets the state's meal plan
        // and consents states, and the list load gets two nulls.
        assertEquals(
            setOf(
                "stop []",
                // the logged entries' keyed handler, run once for the tracker not loaded yet
                "loadDishList [null, null]",
                "reset []",
                "loadConsents [${state.mealPlanState}, ${state.consentsState}]",
                "refreshConsents []",
            ),
            calls,
        )
    }
}
