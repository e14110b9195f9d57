package app.workout.recommendation

import android.app.Application
import app.chat.factory.GlobalState
import app.collections.CaltaTixEvent
import app.collections.WorkoutsLoadState2
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsStateTest {

    private fun reduce(vararg actions: CaltaTixEvent) =
        actions.fold(GlobalState()) { state, action -> GlobalReducer()(state, action) }.trainingsState.recommendationsState

    @Test
    fun theTrainingsTabsRecommendationsFollowTheirLoad() {
        val date = LocalDate.of(2026, 12, 18)
        // The first commit's WorkoutRecommendationReducer: the list WorkoutEventHandler loads stands in the state, and a
        // reload keeps it until the new one arrives; before any list, a reload starts over.
        assertEquals(WorkoutsLoadState2.Loaded(emptyList(), date), reduce(CaltaTixEvent.Loaded(emptyList(), date), CaltaTixEvent.Load))
        val error = IllegalStateException("offline")
        assertEquals(WorkoutsLoadState2.Initial, reduce(CaltaTixEvent.Error(error), CaltaTixEvent.Load))
        assertEquals(WorkoutsLoadState2.Error(error), reduce(CaltaTixEvent.Loaded(emptyList(), date), CaltaTixEvent.Error(error)))
    }
}
