/*
 * When invoked, dispatches OpenFastLogin through the mapper's dispatcher, with PASSWORD_RECOVERY
 * as the source and null as the second argument.
 */
package recoverypassword

import auth.events.OpenFastLogin
import com.jalvivo.obvibex.domainuser.models.FastLoginSource

internal class FastLoginEffect(private val mapper: RecoveryPasswordViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(OpenFastLogin(FastLoginSource.PASSWORD_RECOVERY, null))
    }
}
