/*
 * Handles a failed consent decline by showing an unknown-error snackbar with a close icon and then
 * logging ErrorType.UNKNOWN through outer's analytics. As in the other suspend handlers here, step
 * marks whether invokeSuspend starts fresh (0) or resumes after the snackbar emission (1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import app.factories3.TextSnackbar
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DeclineConsentErrorHandler(
    val outer: IntercomConsentHandler,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<ConsentType, Throwable, Continuation<Any?>, Any?> {
    var step = 0

    override fun invoke(type: ConsentType, error: Throwable, completion: Continuation<Any?>): Any? {
        // A new instance is made per call; the consent type and error are dropped, so neither the
        // message nor the logged type depends on them.
        return DeclineConsentErrorHandler(outer, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                result.getOrThrow()
                val snackbar = TextSnackbar(
                    title = outer.localizationProvider.getString(com.jalvivo.workoutme.R.string.manage_your_data_withdraw_popup_unknown_error),
                    icon = com.jalvivo.workoutme.R.drawable.ic_close_fill,
                )
                step = 1
                if (outer.uiEffectDispatcher.emitEffect(snackbar, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Logging runs only once the snackbar emission has completed without failure.
        outer.analytics.logError(ErrorType.UNKNOWN)
        return Unit
    }
}
