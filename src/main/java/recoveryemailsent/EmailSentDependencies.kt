package recoveryemailsent

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import emailauth.recovery.sent.RecoveryEmailSentViewStateMapper

/**
 * What the e-mail sent view model factory reads on each create: the store and the mapper.
 */
interface EmailSentDependencies {
    val globalStateMachine: Provider<GlobalStateMachine>
    val viewStateMapper: Provider<RecoveryEmailSentViewStateMapper>
}
