package app.consents

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.diabetes.ConsentsStateMapper
import onboarding.diabetes.DiabetesConsentsViewModel
import onboarding.diabetes.DiabetesConsentsViewStateMapper

/**
 * Builds a new view model on every get(); kind 1 is the onboarding diabetes consents' view model over
 * the global store and the mapper that DiabetesConsentsStoreFactory gives
 * (DiabetesConsentsSubcomponentFactory), the only kind its callers ask for.
 */
class ConsentsViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        1 -> DiabetesConsentsViewModel(
            storeProvider.get().state,
            ConsentsStateMapper(mapperProvider.get() as DiabetesConsentsViewStateMapper),
        )
        else -> throw AssertionError(kind)
    }
}
