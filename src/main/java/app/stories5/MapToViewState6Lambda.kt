/*
 * When invoked, dispatches a single Close action for the given page.
 */
package app.stories5

import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewState6Lambda(
private val dependencies: StoriesViewStateDependencies,
	private val input: OnboardingPage)
{
	suspend operator fun invoke() {
    
		// Marks the close source as USER, unlike the NONE source used in the start-workout and
		// workout-details handlers.
		dependencies.actionDispatcher.dispatch(
			action = ProgramScreenAction.StoriesAction.Close(
				source = StoriesCloseSource.USER,
				storiesPage = input
			)
		)
	}
}
