/*
 * Builds the feedback view state from a default GlobalState, presses send with a filled form,
 * dismisses the flow, and compares everything the dispatcher emitted, in order, with three
 * expected dish actions.
 */
package app.calorie.feedback

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishAction
import com.jalvivo.obvibex.reduxcore.calories.InaccuracyFeedbackOption
import com.jalvivo.obvibex.reduxcore.calories.IngredientsFeedbackOption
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

/** The feedback screen's send and discard buttons reach the store as the calorie tracker's dish actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiFeedbackViewStateTest {

    @Test
    fun sendAndDiscardDispatchTheFormActions() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Dispatchers.Unconfined runs this collector on the calling thread until it first
        // suspends, so it is already collecting when the test sends its actions.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val viewState = AiFeedbackActionHolder(dispatcher).mapToViewState(GlobalState())

        viewState.sendClicked.action(
            FeedbackFormData(InaccuracyFeedbackOption.TOO_LOW, null, IngredientsFeedbackOption.BOTH, "salty")
        )
        // Going by the expected list, dismissing sends a confirmed discard and then
        // CloseFeedbackForm, in that order.
        DismissFeedbackFlow(viewState)

        assertEquals(
            listOf(
                DishAction.FeedbackFormSendClicked(InaccuracyFeedbackOption.TOO_LOW, null, IngredientsFeedbackOption.BOTH, "salty"),
                DishAction.FeedbackFormDiscardClick(confirmed = true),
                DishAction.CloseFeedbackForm,
            ),
            sent,
        )
    }
}
