/*
 * Dispatches SendRecoveryPasswordEmail for the stored email, with false as its second argument.
 */
package recoverypassword

import auth.events.SendRecoveryPasswordEmail

internal class SubmitEmailEffect(
    private val email: String,
    private val mapper: RecoveryPasswordViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(SendRecoveryPasswordEmail(email, false))
    }
}
