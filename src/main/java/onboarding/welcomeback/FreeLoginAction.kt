/*
 * A suspend handler that takes an email. Each call dispatches OpenFastLogin with source
 * WELCOME_BACK and that email through the mapper's dispatcher.
 */
package onboarding.welcomeback

import auth.events.OpenFastLogin
import com.jalvivo.obvibex.domainuser.models.FastLoginSource

internal class FreeLoginAction(private val mapper: WelcomeBackViewStateMapper) :
    suspend (String) -> Unit {

    override suspend fun invoke(email: String) {
        mapper.run {
            actionDispatcher.dispatch(OpenFastLogin(FastLoginSource.WELCOME_BACK, email))
        }
    }
}
