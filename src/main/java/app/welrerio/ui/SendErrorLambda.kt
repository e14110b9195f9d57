/*
 * A suspend callback that dispatches two actions in a fixed order through the mapper's
 * actionDispatcher: first a plain reload request, then one tagged with the error type.
 */
package app.welrerio.ui

import challenges.ChallengeAction
import com.jalvivo.obvibex.domain.core.error.ErrorType

internal class SendErrorLambda(
    private val mapper: WelreRioViewStateMapper,
    private val errorType: ErrorType
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.ReloadChallengesDataRequested
        )
        mapper.actionDispatcher.dispatch(
            challenges.ReloadChallengesRequested(errorType)
        )
    }
}
