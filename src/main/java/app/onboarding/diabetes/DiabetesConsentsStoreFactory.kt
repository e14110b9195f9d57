package app.onboarding.diabetes

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.diabetes.DiabetesConsentsViewStateMapper

/**
 * The diabetes consent screen's mapper factory, as DiabetesConsentsSubcomponentFactory builds it:
 * each get() wraps the dispatcher the provider yields at that moment.
 */
class DiabetesConsentsStoreFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<DiabetesConsentsViewStateMapper> {
    override fun get(): DiabetesConsentsViewStateMapper = DiabetesConsentsViewStateMapper(actionDispatcherProvider.get())
}
