/*
 * Turns the consent screen's agree click into one LimitationsConsentAgreeClicked action, sent
 * through the shared action dispatcher with both checkbox states.
 */
package onboarding.eltalio.consent

import app.profile.redux.LimitationsConsentAgreeClicked

internal class AgreeClickSuspendLambda(
    private val dependencies: ConsentMapperDependencies,
) : suspend (Pair<Boolean, Boolean>) -> Unit {

    override suspend operator fun invoke(consents: Pair<Boolean, Boolean>) {
        // The pair's first element is the analytics consent and the second is the personalization
        // consent.
        val (analyticsConsent, personalizationConsent) = consents

        dependencies.actionDispatcher.dispatch(
            LimitationsConsentAgreeClicked(
                hasAnalytics = analyticsConsent,
                hasPersonalization = personalizationConsent,
            )
        )
    }
}
