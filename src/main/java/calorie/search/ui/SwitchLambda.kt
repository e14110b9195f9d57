/*
 * Dispatches one of three callbacks by type, casting the stored object and both arguments to the
 * types that branch expects. Type 0 and any type other than 1 are composable content that render a
 * screen from a fragment's view model. Type 1 acts on a poll for a message. A wrong object or
 * argument type for the chosen branch throws ClassCastException.
 */
package calorie.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchFragment
import com.jalvivo.obvibex.calorie.tracker.ui.search.SearchScreen
import com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo.ProgressInfoFragment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import kotlin.Unit
import progressinfo.ProgressInfoScreen

class SwitchLambda(
    private val type: Int,
    private val `object`: Any
) :
    Function2<Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?): Unit {
        when (type) {
            0 -> {
                val fragment = `object` as CalorieTrackerSearchFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // (changed and 3) != 2 is false only when those bits equal 2, which lets the
                // composer skip this content if it is already up to date. A changed value of 0
                // gives true, so the screen is composed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SearchScreen(
                        fragment.viewModel.value.viewState.collectAsState().value
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val viewModel = `object` as fz1.e_2
                val message = p1 as Message
                val poll = p2 as Poll
                val selectedPoll = viewModel.e.value.a
                // The call runs only when a selected poll exists and its id matches the id of the
                // given poll; otherwise the event is ignored.
                if (viewModel.e.value.a != null && selectedPoll != null && selectedPoll.a.id == poll.id) {
                    viewModel.r(poll, message, selectedPoll.c)
                }
            }
            else -> {
                val fragment = `object` as ProgressInfoFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same skip test as branch 0; the back callback is a bound reference to
                // the view model's backClicked.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModel = fragment.viewModel.value
                    ProgressInfoScreen(viewModel::backClicked)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
