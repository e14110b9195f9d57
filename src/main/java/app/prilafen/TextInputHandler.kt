/*
 * Turns a String callback into a coroutine launch: each call starts
 * WorkoutRecommendationClickAction with the view state and the text in the given scope.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.dalnolor.ui.WorkoutRecommendationClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextInputHandler(
    private val viewState: DalnoLorViewState,
    private val scope: CoroutineScope,
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Returns right after launching, without waiting for the action to finish.
        scope.launch(block = WorkoutRecommendationClickAction(viewState, text))
    }
}
