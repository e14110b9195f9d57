/*
 * Dispatches CloseClickedAction through the shared dispatcher when invoked and returns that
 * dispatch's result.
 */
package di.factory3

import app.onboarding.CloseClickedAction

public class HeightCompleteCollector(public val dependencies: HeightDependencies) {

    public suspend operator fun invoke() {
        return dependencies.actionDispatcher.dispatch(CloseClickedAction)
    }
}
