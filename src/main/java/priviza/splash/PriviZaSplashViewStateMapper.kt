/*
 * Carries the injected action dispatcher that MapToViewStateFunction uses to send splash events.
 */
package priviza.splash

import app.redux.ActionDispatcher
import javax.inject.Inject

class PriviZaSplashViewStateMapper @Inject constructor(
    val actionDispatcher: ActionDispatcher
)
