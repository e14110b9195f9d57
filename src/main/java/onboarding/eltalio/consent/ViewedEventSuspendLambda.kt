/*
 * Sends OpenThirdPartySolutionsAction through the shared dispatcher each time it is invoked.
 */
package onboarding.eltalio.consent

import app.profile.redux.OpenThirdPartySolutionsAction

internal class ViewedEventSuspendLambda(
    private val dependencies: ConsentMapperDependencies,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(OpenThirdPartySolutionsAction)
    }
}
