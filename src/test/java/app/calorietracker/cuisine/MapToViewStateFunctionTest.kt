package app.calorietracker.cuisine

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** Before the calorie tracker is loaded the screen preselects English, and saving it counts as a new choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapToViewStateFunctionTest {

    @Test
    fun unloadedTrackerPreselectsEnglishAndSavingItIsANewSelection() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        val viewState = MapToViewStateFunction(CuisineTypeViewStateMapper(dispatcher))(GlobalState())
        viewState.saveClicked.action(viewState.preSelectedCuisine)

        assertEquals(CuisineType.ENGLISH, viewState.preSelectedCuisine)
        assertEquals(listOf(CalorieTrackerAction.ChangeCuisine(CuisineType.ENGLISH, newCuisineSelected = true)), sent)
    }
}
