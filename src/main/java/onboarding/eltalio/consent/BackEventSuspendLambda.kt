/*
 * Sends OpenPrivacyPolicyAction through the shared dispatcher each time it is invoked, taking no
 * input.
 */
package onboarding.eltalio.consent

import app.profile.redux.OpenPrivacyPolicyAction

internal class BackEventSuspendLambda(
    private val dependencies: ConsentMapperDependencies,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        dependencies.actionDispatcher.dispatch(OpenPrivacyPolicyAction)
    }
}
