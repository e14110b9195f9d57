package emailauth.recovery.sent

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory: every get builds a new RecoveryEmailSentViewStateMapper on the current
 * dispatcher.
 */
class EmailSentRemoteSource(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<RecoveryEmailSentViewStateMapper> {
    override fun get(): RecoveryEmailSentViewStateMapper =
        RecoveryEmailSentViewStateMapper(actionDispatcherProvider.get())
}
