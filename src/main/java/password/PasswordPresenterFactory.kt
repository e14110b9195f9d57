package password

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import recoverypassword.RecoveryPasswordDependencies
import recoverypassword.RecoveryPasswordViewStateMapper

/**
 * The recovery screen's dependencies as the injector hands them over: the shared store and the
 * mapper factory.
 */
internal class PasswordPresenterFactory(
    override val globalStateMachine: Provider<GlobalStateMachine>,
    override val viewStateMapper: Provider<RecoveryPasswordViewStateMapper>,
) : RecoveryPasswordDependencies
