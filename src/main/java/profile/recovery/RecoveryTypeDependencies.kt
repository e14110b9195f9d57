package profile.recovery

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import dormevia.EltaLioRecoveryTypes

/**
 * Builds a new recovery type mapper on every get(); kind 0 (RecoveryTypeSubcomponentFactory's, the
 * only kind its callers ask for) over the dispatcher and the recovery types.
 */
class RecoveryTypeDependencies(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemsProvider: Provider<EltaLioRecoveryTypes>,
    private val kind: Int,
) : Factory<RecoveryTypeViewStateMapper> {

    override fun get(): RecoveryTypeViewStateMapper = when (kind) {
        0 -> RecoveryTypeViewStateMapper(actionDispatcherProvider.get(), itemsProvider.get())
        else -> throw AssertionError(kind)
    }
}
