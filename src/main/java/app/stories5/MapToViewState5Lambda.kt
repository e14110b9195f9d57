/*
 * When invoked, dispatches BackClicked carrying the given page; it sends no Close action.
 */
package app.stories5

import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewState5Lambda(
private val dependencies: StoriesViewStateDependencies,
	private val input: OnboardingPage)
{
	suspend operator fun invoke() {
    
	dependencies.actionDispatcher.dispatch(
			action = ProgramScreenAction.StoriesAction.BackClicked(
				storiesPage = input
			)
		)
	}
}
