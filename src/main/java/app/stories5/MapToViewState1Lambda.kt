/*
 * Closes the stories for the given page with close source NONE, then dispatches
 * StartWorkoutClicked through the shared action dispatcher.
 */
package app.stories5

import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewState1Lambda(
private val dependencies: StoriesViewStateDependencies,
	private val input: OnboardingPage)
{
	suspend operator fun invoke() {
    
				dependencies.actionDispatcher.dispatch(
					action = ProgramScreenAction.StoriesAction.Close(
						StoriesCloseSource.NONE,
						input
					)
				)
				// Sent only after the Close action, keeping close-then-start as the fixed order.
				dependencies.actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.StartWorkoutClicked)
			}
}
