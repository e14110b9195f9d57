package eltalio

import app.module.LimitationBasedConsentCalculator
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.eltalio.consent.ConsentMapperDependencies

/**
 * Gives the physical-limitations consent mapper its dependencies: the limitation-based consent
 * calculator and the app's action dispatcher (a new set on each get()).
 */
class ConsentViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ConsentMapperDependencies> {

    override fun get(): ConsentMapperDependencies =
        ConsentMapperDependencies(LimitationBasedConsentCalculator(), actionDispatcherProvider.get())
}
