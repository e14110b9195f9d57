/*
 * A suspend callback that reports the error screen with the exception's simple class name and the
 * error type. The name is null when there is no exception or the class is anonymous.
 */
package app.welrerio.ui

import challenges.ChallengeAction
import com.jalvivo.obvibex.domain.core.error.ErrorType

internal class SendExceptionNameLambda(
    private val mapper: WelreRioViewStateMapper,
    private val error: Throwable?,
    private val errorType: ErrorType
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            challenges.ErrorScreenShown(error?.let { it::class.simpleName }, errorType)
        )
    }
}
