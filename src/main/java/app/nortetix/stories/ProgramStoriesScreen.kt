/*
 * Draws the program stories screen by collecting the view model's state and choosing a story's
 * content composable from the runtime type of the current view state. Each of the eight story view
 * state types gets its own content function, which receives the state already narrowed to that
 * type; null and any other type draw nothing. Each new state the view model emits recomposes this
 * function and can swap one story's content for another's.
 */
package app.nortetix.stories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.createflow.CalisthenicsFemaleStoriesViewState
import app.createflow.CalisthenicsFemaleStoriesWorkoutsContent
import app.stories.tripleworkout.TripleWorkoutStoriesContent
import app.stories.tripleworkout.TripleWorkoutStoriesViewState
import app.stories3.GymFemaleStoriesContent
import app.stories3.GymFemaleStoriesViewState
import app.stories5.HomeGymFemaleStoriesContent
import app.stories5.HomeGymFemaleStoriesViewState
import app.telvavan.ui.ProgramWorkoutsContent
import app.telvavan.ui.CalisthenicsMaleEquipmentStoriesViewState
import app.ui.settings.ChairWorkoutsMaleStoriesViewState
import app.ui.settings.ChairWorkoutsMaleStoriesWorkoutsContent
import stories.militaryfemale.MilitaryFemaleStoriesContent
import stories.militaryfemale.MilitaryFemaleStoriesViewState
import storyviewer.TaiChiMaleStoriesContent
import storyviewer.TaiChiMaleStoriesViewState

/**
 * The program stories screen: the content of the story the view model shows, nothing while none
 * shows. Written from its caller (the fragment's compiled content, ScreenContentLambda kind 0).
 */
object ProgramStoriesScreen {
    @JvmStatic
    @Composable
    fun Content(viewModel: NorteTixStoriesViewModel) {
        // collectAsState with no initial value reads the StateFlow's current value, so the first
        // frame already shows a mapped state.
        val viewState by viewModel.stateFlow.collectAsState()
        // Binding the delegated value to a local val lets each branch smart-cast it.
        when (val state = viewState) {
            is TripleWorkoutStoriesViewState -> TripleWorkoutStoriesContent(state)
            is CalisthenicsFemaleStoriesViewState -> CalisthenicsFemaleStoriesWorkoutsContent(state)
            is CalisthenicsMaleEquipmentStoriesViewState -> ProgramWorkoutsContent(state)
            is MilitaryFemaleStoriesViewState -> MilitaryFemaleStoriesContent(state)
            is TaiChiMaleStoriesViewState -> TaiChiMaleStoriesContent(state)
            is ChairWorkoutsMaleStoriesViewState -> ChairWorkoutsMaleStoriesWorkoutsContent(state)
            is GymFemaleStoriesViewState -> GymFemaleStoriesContent(state)
            is HomeGymFemaleStoriesViewState -> HomeGymFemaleStoriesContent(state)
            else -> Unit
        }
    }
}
