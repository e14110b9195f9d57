/*
 * Dispatches BackClicked through the mapper's shared action dispatcher when invoked.
 */
package recoverypassword

import auth.events.BackClicked

internal class BackButtonEffect(private val mapper: RecoveryPasswordViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BackClicked)
    }
}
