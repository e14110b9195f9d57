package onboarding.recovery

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import strings.PhysicalLimitationStringsFactory

/**
 * Dagger factory of the recovery type mapper on the current dispatcher and recovery types.
 */
class RecoveryMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemsFactory: PhysicalLimitationStringsFactory,
) : Factory<RecoveryViewStateMapper> {
    override fun get(): RecoveryViewStateMapper =
        RecoveryViewStateMapper(actionDispatcherProvider.get(), itemsFactory.get())
}
