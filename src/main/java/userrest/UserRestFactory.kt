package userrest

import app.consent.withdraw2.WithdrawPostnatalConsentViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new object over the dispatcher on every get(); kind 1 is the withdraw postnatal consent's
 * view-state mapper (WithdrawPostnatalConsentInjector), the only kind its callers ask for; typed by that mapper, as the
 * view model's factory takes a Provider of it.
 */
class UserRestFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<WithdrawPostnatalConsentViewStateMapper> {

    override fun get(): WithdrawPostnatalConsentViewStateMapper = when (kind) {
        1 -> WithdrawPostnatalConsentViewStateMapper(actionDispatcherProvider.get())
        else -> throw AssertionError(kind)
    }
}
