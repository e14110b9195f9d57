/*
 * When invoked, dispatches NextClicked carrying the given page; it sends no Close action.
 */
package app.stories5

import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewState4Lambda(
private val dependencies: StoriesViewStateDependencies,
	private val input: OnboardingPage)
{
	suspend operator fun invoke() {
    
		dependencies.actionDispatcher.dispatch(
			ProgramScreenAction.StoriesAction.NextClicked(
				storiesPage = input
			)
		)
	}
}
