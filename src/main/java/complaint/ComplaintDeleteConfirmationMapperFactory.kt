package complaint

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new object over the dispatcher on every get(); kind 1 is the complaint delete
 * confirmation's view-state mapper (ComplaintDeleteConfirmationSubcomponentFactory), the only kind its
 * callers ask for.
 */
class ComplaintDeleteConfirmationMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<ComplaintDeleteConfirmationViewStateMapper> {

    override fun get(): ComplaintDeleteConfirmationViewStateMapper = when (kind) {
        1 -> ComplaintDeleteConfirmationViewStateMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
