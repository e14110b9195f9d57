/*
 * Dispatches the home action for a click on the diabetes fitness tips item.
 */
package app.today.soltebex

import app.home.actions.HomeAction

internal suspend fun solteBexFitnessTipsCoroutine(dependencies: SolteBexItemDependencies) {
    with(dependencies) {
        actionDispatcher.dispatch(HomeAction.DiabetesFitnessTipsClicked)
    }
}
