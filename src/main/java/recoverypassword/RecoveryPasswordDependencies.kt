package recoverypassword

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider

/**
 * What the recovery view model factory reads on each create: the store and the mapper.
 */
internal interface RecoveryPasswordDependencies {
    val globalStateMachine: Provider<GlobalStateMachine>
    val viewStateMapper: Provider<RecoveryPasswordViewStateMapper>
}
