package emailauth.recovery.sent

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import recoveryemailsent.EmailSentDependencies

/**
 * The e-mail sent screen's dependencies as the injector hands them over: the shared store and the
 * mapper source.
 */
class EmailSentRepository(
    override val globalStateMachine: Provider<GlobalStateMachine>,
    override val viewStateMapper: Provider<RecoveryEmailSentViewStateMapper>,
) : EmailSentDependencies
